// Stand-in for Hilt's component interfaces (dagger.hilt.internal), under the minified names called.
package Eb

/** A generated Hilt component. */
interface a_2

/** Holds a generated component; a() returns it. */
interface b_2 {
    fun a(): Any?
}

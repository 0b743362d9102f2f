// Stand-in for kotlin-reflect's JVM flag check, under the minified name called.
package Sc

object g_2 {
    /** Bit 1 of a property's JVM flags: its field was moved out of an interface's companion. */
    fun d(flags: Int) = (flags and 1) != 0
}

// Stand-in for a minified library internal under its minified name: a member scope that computes its members of a
// name (N and O).
package Ic

interface n {
    fun N(name: Tc.e_2): Any?

    fun O(name: Tc.e_2): Any?
}

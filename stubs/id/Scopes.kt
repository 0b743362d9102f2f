// Stand-in for minified library internals under their minified names: a class read from metadata (i_2, s0 looks up
// a member class of a name) and its member scope for a type refiner (h).
package id

interface i_2 {
    fun s0(name: Tc.e_2): Any?
}

class h(@JvmField val owner: i_2, @JvmField val refiner: ld.f_2)

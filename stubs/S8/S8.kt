// Stand-in for a supplier (a_2) of a shared default (d_2.a).
package S8

class d_2 { companion object { @JvmField val a = d_2() } }

interface a_2 { fun get(): d_2 }

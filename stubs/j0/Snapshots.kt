// Stand-in for the Compose runtime's snapshot internals under their minified names, which exist only in a
// minified build of the library: the set of open snapshot ids (l_2), a snapshot (g_2, g() = its id) and
// the global lock and open set (n_2.c, n_2.d) that dispatch2.FocusStateCallback kind 1 updates.
package j0

class l_2(private val ids: Set<Int> = emptySet()) {
    /** This set with [id] added. */
    fun h(id: Int): l_2 = l_2(ids + id)

    operator fun contains(id: Int) = id in ids
}

open class g_2(private val id: Int) {
    fun g(): Int = id
}

object n_2 {
    @JvmField val c = Any()
    @JvmField var d = l_2()
}

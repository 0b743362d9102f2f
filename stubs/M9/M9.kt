// Stand-in for Guava's ImmutableList (M_2: b empty, r/n copies), Ordering (u_2.t sorted copy) and
// the empty list (j0_2.e).
package M9

object M_2 {
    @JvmField val b: List<Any?> = emptyList()
    @JvmStatic fun r(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun n(items: Iterable<*>): List<Any?> = items.toList()
}

object u_2 {
    @JvmStatic fun t(comparator: Comparator<Any?>, items: Iterable<*>): List<Any?> = items.sortedWith(comparator)
}

object j0_2 { @JvmField val e: List<Any?> = emptyList() }

// Stand-in for a Guava natural-order comparator.
package S9

class g_2(@JvmField val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?) = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}

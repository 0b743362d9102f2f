/*
 * Compares Comparable values in natural order when direction is 0 and in reverse for any other
 * value, done by swapping the operands.
 */
package app.sort

class SortOrderComparator(
    val direction: Int,
) : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return when (direction) {
            0 -> a.compareTo(b)
            else -> b.compareTo(a)
        }
    }

    /**
     * Returns the shared companion instance for the opposite direction instead of wrapping this
     * comparator: ASCENDING.reversed() is DESCENDING, and the reverse also holds.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return when (direction) {
            0 -> DESCENDING
            else -> ASCENDING
        }
    }

    companion object {
        val ASCENDING = SortOrderComparator(0)
        val DESCENDING = SortOrderComparator(1)
    }

}

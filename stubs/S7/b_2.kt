// Stand-in for a helper that hands each element of a collection to a filter.
package S7

object b_2 {
    @JvmField val c: (Any?, (Any?) -> Unit) -> Unit = { items, f -> (items as Iterable<*>).forEach(f) }
}

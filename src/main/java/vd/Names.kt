package vd

// Kotlin sequences under the lowered code's short names (filter, flatMap and their iterator).

/** filter (sendWhen true) or filterNot of [sequence]. */
class f_2(sequence: Sequence<Any?>, sendWhen: Boolean, predicate: (Any?) -> Any?) : Sequence<Any?> by (
    if (sendWhen) sequence.filter { predicate(it) as Boolean } else sequence.filterNot { predicate(it) as Boolean })

/** flatMap of [sequence] through [transform]; [iterator] opens each result (l_2.a for an Iterable). */
@Suppress("UNCHECKED_CAST")
class g_2(sequence: Sequence<Any?>, transform: (Any?) -> Any?, iterator: (Any?) -> Any?) : Sequence<Any?> by (
    sequence.flatMap { (iterator(transform(it)) as Iterator<Any?>).asSequence() })

class e_2(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()

object l_2 {
    @JvmField val a: (Any?) -> Any? = { (it as Iterable<*>).iterator() }
}

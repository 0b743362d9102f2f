// Stand-in for a minified library's storage internals under their minified names: a memoized function (q_2: a(key)
// computes a key's value once and keeps it in the map a), a predicate (p_2) and a storage manager (s_2).
package Nd

open class q_2(private val compute: (Any?) -> Any?) {
    @JvmField val a: MutableMap<Any?, Any?> = java.util.concurrent.ConcurrentHashMap()

    fun a(key: Any?): Any? = a[key] ?: compute(key)?.also { a[key] = it }
}

fun interface p_2 {
    fun test(value: Any?): Boolean
}

interface s_2

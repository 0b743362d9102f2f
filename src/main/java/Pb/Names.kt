package Pb

// kotlin.collections functions under their short names.
object B_2 {
    /** The initial capacity of a hash map that holds [expectedSize] entries without growing. */
    fun a0(expectedSize: Int): Int = when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75F + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }

    fun <K, V> f0(map: Map<out K, V>, pair: Pair<K, V>): Map<K, V> = map + pair

    fun <K, V> i0(map: Map<out K, V>): Map<K, V> = map.toMap()
}

object p_2 {
    @JvmStatic fun q0(items: Iterable<Any?>): M0.J0_2 {
        val sequence = items.asSequence()
        return M0.J0_2 { sequence.iterator() }
    }

    @JvmStatic fun M0(list: List<*>): Any? = list.lastOrNull()
}


package Pb

// Kotlin collections under the lowered code's short names.
object p_2 {
    @JvmStatic fun q0(items: Iterable<Any?>): M0.J0_2 {
        val sequence = items.asSequence()
        return M0.J0_2 { sequence.iterator() }
    }
}

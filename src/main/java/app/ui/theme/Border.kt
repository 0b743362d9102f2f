package app.ui.theme

data class Border internal constructor(
    val border: B.K_2,
    val inset: g1.f_2,
    val shape: s0.O_2,
) {
    /**
     * Inset is fixed at g1.f_2(0f); the M.e_2 shape goes into the s0.O_2 slot.
     */
    constructor(
        border: B.K_2,
        shape: M.e_2,
    ) : this(
        border = border, inset = g1.f_2(0f), shape = shape
    )

    companion object {
        val DEFAULT: Border = Border(
            border = B.K_2(g1.f_2(0f), s0.Q(s0.s_2.g)),
            inset = g1.f_2(0f),
            shape = s0.o_2.b
        )
    }
}

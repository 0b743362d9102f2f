package i5

/**
 * A countdown's state (SingleLambda1 kind 22 ticks it): [h] seconds left, [i] whether it counts down; [j] and [k]
 * are the two further values that a tick hands to [a].
 */
data class g_2(@JvmField val h: Int, @JvmField val i: Boolean, @JvmField val j: Boolean = false, @JvmField val k: Any? = null) {
    companion object {
        @JvmStatic fun a(state: g_2, h: Int, j: Boolean, k: Any?) = state.copy(h = h, j = j, k = k)
    }
}

/** An item of a lazy list, keyed by [a] (MultiLambda2 kind 6). */
class d(@JvmField val a: Any)

/** An item of a lazy list, keyed by [a] (MultiLambda2 kind 7). */
class C_2(@JvmField val a: Any)

/** An item that a toggle row shows by its label [a] (x5.b_2.a, SwitchAction kind 2). */
class k_2(@JvmField val a: String)

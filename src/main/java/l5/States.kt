package l5

/** What the overlay shows: nothing loaded yet (o) and loading (p_2) show the indicator, n the error, q_2 the stage. */
sealed class r

class o private constructor() : r() {
    companion object {
        @JvmField val a = o()
    }
}

class p_2 private constructor() : r() {
    companion object {
        @JvmField val a = p_2()
    }
}

class q_2 private constructor() : r() {
    companion object {
        @JvmField val a = q_2()
    }
}

/** The stage could not be loaded; [error] says why. */
data class n(val error: String?) : r()

/** The user's close request for the overlay (the back key on the overlay). */
data class f_2(val closeRequested: Boolean)

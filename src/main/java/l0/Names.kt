package l0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Compose Modifier and Alignment under the lowered code's short names.

/** A modifier under the short type; [of] gives the real one that type. */
interface m : Modifier {
    companion object {
        @JvmStatic fun of(modifier: Modifier): m = modifier as? m ?: Wrapped(modifier)
    }
}

private class Wrapped(override val held: Modifier) : m, X.Held, Modifier by held {
    override fun equals(other: Any?) = other is Wrapped && other.held == held
    override fun hashCode() = held.hashCode()
}

/** The empty Modifier. */
class j_2 private constructor() : m, X.Held, Modifier by Modifier {
    override val held: Any get() = Modifier

    companion object {
        @JvmField val a = j_2()
    }
}
typealias j = j_2

object b_2 {
    @JvmField val a = Alignment.TopStart
    @JvmField val b = Alignment.TopCenter
    @JvmField val c = Alignment.TopEnd
    @JvmField val e = Alignment.Center
    @JvmField val g = Alignment.BottomStart
    @JvmField val h = Alignment.BottomCenter
    @JvmField val m = Alignment.Start
    @JvmField val n = Alignment.CenterHorizontally
}

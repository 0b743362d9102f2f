// Stand-in for Compose foundation's AbstractClickableNode under its minified name (s_2) and the two coroutines it
// launches when focus is lost (m, n), which cancel a press on its interaction source.
package B

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

abstract class s_2 : Modifier.Node() {
    /** The interaction source. */
    @JvmField var c: MutableInteractionSource? = null

    /** The presses started by keys, by key code. */
    @JvmField val o = KeyPresses()

    /** The press started by a pointer. */
    @JvmField var q: PressInteraction.Press? = null

    /** Creates the indication and the interaction source if they are missing. */
    abstract fun y0()

    /** Cancels key input in progress. */
    abstract fun z0()
}

/** androidx.collection's long-to-object map as the node reads it: c its values, a its slot metadata (a byte per slot, below 0x80 when used), a() clears it. */
class KeyPresses {
    @JvmField var a = LongArray(2) { EMPTY }
    @JvmField var c = arrayOfNulls<Any>(8)

    fun a() {
        a.fill(EMPTY)
        c.fill(null)
    }

    private companion object { const val EMPTY = -0x7f7f7f7f7f7f7f80L }
}

class m(private val node: s_2, private val press: PressInteraction.Press, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { node.c?.emit(PressInteraction.Cancel(press)) }
}

class n(private val node: s_2, private val press: PressInteraction.Press, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { node.c?.emit(PressInteraction.Cancel(press)) }
}

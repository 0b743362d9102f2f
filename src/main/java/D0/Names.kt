package D0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type

// Compose key input under the lowered code's short names.

/** A key event; [a] is the Android event. */
class b_2(@JvmField val a: android.view.KeyEvent)

object d_2 {
    /** The event type: 2 key-down, 1 key-up, 0 other. */
    @JvmStatic fun c(event: android.view.KeyEvent) = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    /** Key(nativeKeyCode), as its key code. */
    @JvmStatic fun a(nativeKeyCode: Int) = Key(nativeKeyCode).keyCode

    /** onKeyEvent, handing [handler] the event as a [b_2]. */
    @JvmStatic fun e(modifier: Modifier, handler: (Any?) -> Any?) =
        l0.m.of(modifier.onKeyEvent { handler(b_2(it.nativeKeyEvent)) as Boolean })
}

object a_2 {
    @JvmStatic fun a(key: Long, other: Long) = Key(key) == Key(other)
    @JvmField val a = Key.Back.keyCode
}

/** onKeyEvent with the Compose KeyEvent (Kotlin callers). */
object d {
    @JvmStatic fun e(modifier: Modifier, onKeyEvent: Function1<*, *>): Modifier =
        @Suppress("UNCHECKED_CAST") modifier.onKeyEvent(onKeyEvent as (KeyEvent) -> Boolean)
}

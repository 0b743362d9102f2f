// Short name of androidx.compose.ui.input.key's onKeyEvent.
package D0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent

object d {
    @JvmStatic fun e(modifier: Modifier, onKeyEvent: Function1<*, *>): Modifier =
        @Suppress("UNCHECKED_CAST") modifier.onKeyEvent(onKeyEvent as (KeyEvent) -> Boolean)
}

package app.ui.actions

import D0.b_2
import android.view.KeyEvent

/**
 * The panels' key handler: Back (or Escape) runs [action] when released; both of its events are
 * consumed. [kind] tells the two panels apart, which handle it the same way.
 */
class ActionHandler(val kind: Int, val action: () -> Any?) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val key = (event as b_2).a
        if (key.keyCode != KeyEvent.KEYCODE_BACK && key.keyCode != KeyEvent.KEYCODE_ESCAPE) return false
        if (key.action == KeyEvent.ACTION_UP) action()
        return true
    }
}

/*
 * Handles a key event on the home screen. Only on key-down, with no item, details or placeholder
 * showing, does it check the key code and keyMatches. If both pass, it hands focusRequester to
 * w_2.a and returns true. Every other case returns false.
 */
package app.home

import D0.a_2
import D0.b_2
import D0.d_2
import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import app.model.ContentItem
import q0.w_2

class BackKeyHandler(
    val item: ContentItem?,
    val detailsVisible: Boolean,
    val keyMatches: Boolean,
    val focusRequester: w_2,
    val placeholderVisible: MutableState<Boolean>,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val keyEvent: KeyEvent = (o as b_2).a
        val key = d_2.c(keyEvent)
        var result = false
        // 2 is the key-down event type
        if (key == 2 && item == null && !detailsVisible && !placeholderVisible.value) {
            if (a_2.a(d_2.a(keyEvent.keyCode), a_2.a) && keyMatches) {
                w_2.a(focusRequester)
                result = true
            }
        }
        return result
    }

}

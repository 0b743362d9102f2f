/*
 * Counts key-down events on the home screen into hubCounter. This happens only while enabled and
 * while no item, details or placeholder is showing.
 */
package app.home

import D0.b_2
import D0.d_2
import android.view.KeyEvent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.model.ContentItem

class DpadKeyHandler(
    val enabled: Boolean,
    val item: ContentItem?,
    val detailsVisible: Boolean,
    val placeholderVisible: MutableState<Boolean>,
    val focusHandled: MutableState<Boolean>,
    val hubCounter: MutableIntState,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val keyEvent: KeyEvent = (o as b_2).a
        val key = d_2.c(keyEvent)
        var result = false
        // 2 is the key-down event type
        if (key == 2 && enabled && item == null && !detailsVisible && !placeholderVisible.value) {
            // Only the first qualifying event sets focusHandled and returns true, and later ones
            // still count but return false. For example, three presses raise the counter by 3 and
            // return true, false, false.
            if (!focusHandled.value) {
                focusHandled.value = true
                hubCounter.intValue = hubCounter.intValue + 1
                result = true
            } else {
                hubCounter.intValue = hubCounter.intValue + 1
            }
        }
        return result
    }

}

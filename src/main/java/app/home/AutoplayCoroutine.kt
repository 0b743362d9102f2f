/*
 * Decides whether to start autoplay. It sets autoplayPending on every path, and waits only when
 * autoplay is enabled and no item, save prompt, placeholder or splash is showing. After the wait
 * it calls onAutoplay if a continue-watching item exists.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.model.ContentItem
import kotlinx.coroutines.delay

class AutoplayCoroutine(
    val autoplayEnabled: Boolean,
    val item: ContentItem?,
    val detailsShowSave: Boolean,
    val delaySeconds: Int,
    val uiState: UiState,
    val onAutoplay: () -> Unit,
    val placeholderVisible: MutableState<Boolean>,
    val splashVisible: MutableState<Boolean>,
    val autoplayPending: MutableState<Boolean>,
) {
    suspend fun run() {
        if (!autoplayEnabled || item != null || detailsShowSave) {
            autoplayPending.value = true
        } else if (placeholderVisible.value || splashVisible.value) {
            autoplayPending.value = true
        } else {
            autoplayPending.value = true
            // delaySeconds becomes milliseconds as a Long, e.g. 5 gives 5000L.
            delay(delaySeconds * 1000L)
            if (uiState.continueWatching != null) {
                onAutoplay.invoke()
            } else {
                // After the wait, with no continue-watching item, pending is cleared and
                // onAutoplay is not called.
                autoplayPending.value = false
            }
        }
    }

}

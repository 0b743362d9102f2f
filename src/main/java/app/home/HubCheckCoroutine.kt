/*
 * Clears loading, then returns early unless at least one hub event was counted and Home or MILB is
 * selected. In that case it waits two seconds and turns loading back on if a load is still
 * pending.
 */
package app.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class HubCheckCoroutine(
    val uiState: UiState,
    val loading: MutableState<Boolean>,
    val hubCounter: MutableIntState,
    val hasPendingLoad: MutableState<Boolean>,
) {
    suspend fun run() {
        var hub: Hub
        loading.value = false
        if (hubCounter.intValue <= 0) {
            return
        }
        hub = uiState.selectedHub
        if (hub != Hub.Home && hub != Hub.MILB) {
            return
        }
        delay(2000L)
        if (hasPendingLoad.value) {
            loading.value = true
        }
    }

}

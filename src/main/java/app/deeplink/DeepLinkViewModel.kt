package app.deeplink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.ContentRequest
import app.player.ItemStore
import app.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import shared.ContentRepository

/**
 * Resolves deep-link [ContentRequest]s and exposes the result as [uiState].
 *
 * [load] is a no-op while the state is already [DeepLinkLoading], so
 * repeated calls don't start duplicate resolutions.
 */
class DeepLinkViewModel(
    val repository: ContentRepository,
    val contentItemStore: ItemStore,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    /**
     * This is public so resolveDeepLink can write it, while observers read the read-only uiState.
     */
    val state = MutableStateFlow<DeepLinkState>(DeepLinkIdle)

    val uiState: StateFlow<DeepLinkState> = state.asStateFlow()

    /**
     * Kicks off resolution for [request]. No-op while a prior
     * resolution is already [DeepLinkLoading].
     */
    fun load(request: ContentRequest) {
        // The check and the set are separate steps, so the guard holds only for calls made on one
        // thread.
        if (state.value is DeepLinkLoading) return
        // This is set before launching, so a second call made before the coroutine starts is
        // already rejected.
        state.value = DeepLinkLoading
        // Clearing the view model cancels this coroutine, and the state then stays
        // DeepLinkLoading.
        viewModelScope.launch {
            resolveDeepLink(request)
        }
    }
}

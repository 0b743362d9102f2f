package app.deeplink

import android.util.Log
import app.analytics.VideoPlayerLaunched
import app.content.ContentRequest

/**
 * Loads [requested] and sets [DeepLinkViewModel.state] to [DeepLinkReady]
 * or [DeepLinkError] depending on the result of [ContentRepository.loadContent].
 */
internal suspend fun DeepLinkViewModel.resolveDeepLink(requested: ContentRequest) {
    // Exactly one branch runs, so the state leaves DeepLinkLoading unless save or track throws
    // first.
    repository.loadContent(requested)
        .onSuccess { item ->
            // The item is stored before the state becomes [DeepLinkReady].
            contentItemStore.save(item)

            analyticsTracker.track(VideoPlayerLaunched("deep_link"))

            state.value = DeepLinkReady(item)
        }.onFailure { err ->
            Log.e("DEEP_LINK", "Failed to resolve $requested", err)
            // A failure with a null message gets this generic text.
            state.value = DeepLinkError(err.message ?: "Failed to load content")
        }
}

/*
 * Analytics event for an EaseLive load failure, combining the player parameters built by
 * PlayerParams.buildParams with an optional error message.
 */
package app.analytics

import app.params.PlayerParams

data class EaseLiveLoadError(
    val contentId: String,
    val streamId: String,
    val gameId: String,
    val platform: String = "google_tv",
    val error: String?,
) : AnalyticsEvent {
    override val name     = "EaseLive_Load_Error"
    override val params   = buildMap {
        putAll(PlayerParams.buildParams(contentId, streamId, gameId, platform))
        // A null error adds no error key at all, rather than a null value.
        error?.let { put("error", it) }
    }
}

/*
 * Analytics event for the EaseLive icon being viewed; PlayerParams.buildParams builds its
 * parameters from the content, stream and game ids and the platform, which defaults to google_tv.
 */
package app.analytics

import app.params.PlayerParams

data class EaseLiveIconViewed(
    val contentId: String,
    val streamId: String,
    val gameId: String,
    val platform: String = "google_tv",
) : AnalyticsEvent {
    override val name     = "EaseLive_Icon_Viewed"
    override val params   = PlayerParams.buildParams(
        contentId = contentId,
        streamId  = streamId,
        gameId    = gameId,
        platform  = platform,
    )
}

/*
 * Analytics event recording where the video player was launched from.
 */
package app.analytics

data class VideoPlayerLaunched(val launchLocation: String) : AnalyticsEvent {
    override val name = "Video Player Launched"
    override val params = mapOf("launch_location" to launchLocation)
}

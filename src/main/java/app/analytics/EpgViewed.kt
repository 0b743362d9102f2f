/*
 * Analytics event recording which channel's EPG was viewed, by channel id and name.
 */
package app.analytics

data class EpgViewed(
    val channelId: String,
    val channelName: String,
) : AnalyticsEvent {
    override val name = "EPG Viewed"
    override val params = mapOf(
        "channel_id"   to channelId,
        "channel_name" to channelName,
    )
}

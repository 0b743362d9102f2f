/*
 * Analytics event for a chosen channel; program_name is put in the map even when the program name
 * is null.
 */
package app.analytics

data class ChannelSelected(
    val channelId: String,
    val channelName: String,
    val programName: String?,
) : AnalyticsEvent {
    override val name = "Channel Selected"
    override val params = mapOf(
        "channel_id"   to channelId,
        "channel_name" to channelName,
        "program_name" to programName,
    )
}

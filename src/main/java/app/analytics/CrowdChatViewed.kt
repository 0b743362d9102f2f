/*
 * Packages a crowd chat view as an analytics event: a constant name plus a parameter map of game,
 * teams, chat channel, mode and organization.
 */
package app.analytics

/**
 * The away team's name comes before its id, unlike the home pair, so callers passing arguments by
 * position must keep this order.
 */
data class CrowdChatViewed(
    val gameId: String,
    val homeTeamId: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val awayTeamId: String,
    val pubnubChannelId: String,
    val crowdChatMode: String = "fullscreen",
    val organization: String = "milb",
) : AnalyticsEvent {
    override val name = "Crowd Chat Viewed"
    /**
     * Built once at construction; every field is always sent, giving eight entries.
     */
    override val params = mapOf(
        "game_id"          to gameId,
        "home_team_id"     to homeTeamId,
        "home_team_name"   to homeTeamName,
        "away_team_name"   to awayTeamName,
        "away_team_id"     to awayTeamId,
        "pubnub_channel_id" to pubnubChannelId,
        "crowd_chat_mode"  to crowdChatMode,
        "organization"     to organization,
    )
}

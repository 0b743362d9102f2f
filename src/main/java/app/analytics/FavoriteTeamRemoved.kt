/*
 * Analytics event for removing a favorite team; organization defaults to milb, and league_level is
 * sent only when leagueLevel is non-null.
 */
package app.analytics

data class FavoriteTeamRemoved(
    val teamId: String,
    val teamName: String,
    val organization: String = "milb",
    val leagueLevel: String? = null,
) : AnalyticsEvent {
    override val name = "Favorite Team Removed"
    override val params = buildMap {
        put("team_id", teamId)
        put("team_name", teamName)
        put("organization", organization)
        leagueLevel?.let { put("league_level", it) }
    }
}

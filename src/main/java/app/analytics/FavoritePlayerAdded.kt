/*
 * Analytics event for adding a favorite player, reporting the player's and team's ids and names.
 */
package app.analytics

data class FavoritePlayerAdded(
    val playerId: String,
    val playerName: String,
    val teamId: String,
    val teamName: String,
    val leagueLevel: String?,
) : AnalyticsEvent {
    override val name = "Favorite Player Added"
    override val params = buildMap {
        put("player_id", playerId)
        put("player_name", playerName)
        put("team_id", teamId)
        put("team_name", teamName)
        // league_level is left out when leagueLevel is null, so this map holds no null values.
        leagueLevel?.let { put("league_level", it) }
    }
}

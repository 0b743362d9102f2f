/*
 * Analytics event recording a selected team under the team_name parameter.
 */
package app.analytics

data class BoxTeamSelected(val teamName: String) : AnalyticsEvent {
    override val name = "Box Team Selected"
    override val params = mapOf("team_name" to teamName)
}

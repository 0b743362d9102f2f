/*
 * Analytics event whose single property is the organization, with a fixed default value.
 */
package app.analytics

data class FavoriteTeamsViewed(
    val organization: String = "milb",
) : AnalyticsEvent {
    override val name = "Favorite Teams Viewed"
    override val properties: Map<String, Any> = mapOf("organization" to organization)
}

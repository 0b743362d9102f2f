/*
 * Analytics event reporting the viewed profile's id under user_id.
 */
package app.analytics

data class ProfileViewed(
    val userId: String,
) : AnalyticsEvent {
    override val name = "Profile Viewed"
    override val properties: Map<String, Any> = mapOf("user_id" to userId)
}

/*
 * Analytics event whose only property is the required login_viewed_source string.
 */
package app.analytics

data class LoginViewed(
    val loginViewedSource: String,
) : AnalyticsEvent {
    override val name = "Login Viewed"
    override val properties: Map<String, Any> = mapOf("login_viewed_source" to loginViewedSource)
}

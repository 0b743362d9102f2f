/*
 * Analytics event that sends logout_source only when a source is given, otherwise no properties.
 */
package app.analytics

data class LogOut(
    val logoutSource: String?,
) : AnalyticsEvent {
    override val name = "Log Out"
    override val properties: Map<String, Any> = logoutSource?.let { mapOf("logout_source" to it) } ?: mapOf()
}

/*
 * Analytics event reporting the viewed tab as its single property.
 */
package app.analytics

data class MainTabViewed(
    val tab: String,
) : AnalyticsEvent {
    override val name = "Main Tab Viewed"
    override val properties: Map<String, Any> = mapOf("tab" to tab)
}

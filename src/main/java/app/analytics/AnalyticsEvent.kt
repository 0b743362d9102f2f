package app.analytics

/** An analytics event: its name and its payload, which an event carries as [params] or as [properties]. */
interface AnalyticsEvent {
    val name: String
    val params: Map<String, Any?> get() = emptyMap()
    val properties: Map<String, Any> get() = emptyMap()
}

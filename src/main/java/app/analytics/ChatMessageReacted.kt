/*
 * Analytics event recording which reaction type was applied to a chat message.
 */
package app.analytics

data class ChatMessageReacted(val reactionType: String) : AnalyticsEvent {
    override val name = "Chat Message Reacted"
    override val params = mapOf("reaction_type" to reactionType)
}

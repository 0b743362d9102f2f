package app.model

/**
 * One playable item (a program or a channel) as the screens, the player and the item store see it.
 * Java callers read [locked] and [hidden] as fields.
 */
data class ContentItem(
    val id: String,
    val networkId: String? = null,
    val title: String = "",
    val startTime: Long? = null,
    val endTime: Long? = null,
    val isLive: Boolean = false,
    val isChannel: Boolean = false,
    val slug: String? = null,
    val chatId: String? = null,
    val kind: String = "",
    val streamUrl: String? = null,
    @JvmField val locked: Boolean = false,
    @JvmField val hidden: Boolean = false,
) {
    /** Start and end in epoch milliseconds, under the names the player reads. */
    val startMillis: Long? get() = startTime
    val endMillis: Long? get() = endTime
}

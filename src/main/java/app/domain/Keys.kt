package app.domain

/** The key of a chat channel: a live stream's URL or an item's id. */
sealed interface ChannelKey {
    val value: String
}

data class StreamKey(override val value: String) : ChannelKey

data class IdKey(override val value: String) : ChannelKey

package app.player

import app.model.ContentItem

/** Where a stream comes from: a URL to play as it is, or a program whose stream the backend names. */
sealed interface MediaSource

data class DirectSource(val url: String) : MediaSource

data class StreamSource(val item: ContentItem) : MediaSource

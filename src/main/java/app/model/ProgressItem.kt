package app.model

/** One program of the channel's schedule around the playing program, keyed by its start time. */
data class ProgressItem(val id: Long, val item: ContentItem, val watched: Boolean = false)

/** A bookmarked (saved) program, keyed like [ProgressItem]. */
data class Bookmark(val itemId: Long)

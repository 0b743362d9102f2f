package app.player

import app.model.ContentItem

/** Starts streams in the app's one [player]. */
class PlayerController(val player: BgTheoPlayer) {
    /**
     * Plays [url] (a [DirectSource]'s own URL when [url] is blank) for [item] from [positionMs]; [onEnded] runs
     * when the stream ends.
     */
    fun play(
        url: String,
        source: MediaSource,
        item: ContentItem,
        onEnded: () -> Any?,
        positionMs: Long = 0L,
        muted: Boolean = false,
        autoplay: Boolean = true,
    ) {
        val src = url.ifBlank { (source as? DirectSource)?.url.orEmpty() }
        RemoteLog.get().send("Play ${item.id}", 0, null, mapOf("stream_url" to src))
        player.itemId = item.id
        player.load(src, positionMs / 1000.0, muted, autoplay, onEnded)
    }

    companion object {
        /** Java callers' form of [play] with the defaults: the mask marks the defaulted parameters (all three). */
        @JvmStatic
        fun play(controller: PlayerController, url: String, source: MediaSource, item: ContentItem, onEnded: () -> Any?, mask: Int) =
            controller.play(url, source, item, onEnded)
    }
}

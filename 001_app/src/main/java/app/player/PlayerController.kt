package app.player

import app.model.ContentItem

/**
 * TEMP until the player area's PlayerController merges: play hands the item and its stream URL to
 * [onPlay].
 */
class PlayerController(private val onPlay: (ContentItem, String) -> Unit) {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun play(player: PlayerController, url: String, source: Any?, item: ContentItem, onEnded: () -> Any?, defaults: Int) =
            player.onPlay(item, url)
    }
}

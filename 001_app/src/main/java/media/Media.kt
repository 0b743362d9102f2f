package media

import app.model.ContentItem
import app.player.DirectSource
import app.player.MediaSource
import app.player.UrlSource

object StreamUrls {
    /** The item's stream URL. */
    @JvmStatic fun urlOf(item: ContentItem): String? = item.streamUrl
}

object MediaSources {
    /** A channel plays its own feed by id; any other item its stream URL. */
    @JvmStatic fun sourceOf(item: ContentItem): MediaSource = if (item.isChannel) DirectSource(item.id) else UrlSource(item.streamUrl)
}

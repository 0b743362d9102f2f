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
    /** A channel plays its own feed as it is (DirectSource); any other item its stream URL. */
    @JvmStatic fun sourceOf(item: ContentItem): MediaSource = if (item.isChannel) DirectSource(item.streamUrl.orEmpty()) else UrlSource(item.streamUrl)
}

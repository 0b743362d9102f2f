package app.player

import app.network.api.ApiService
import app.network.model.Feed
import content.ContentGroup
import state.ContentState

/** The stream at [url]. */
data class UrlSource(val url: String?) : MediaSource

/** Loads a CMS page (its type, e.g. "home") into the rails of a [ContentState]. */
class PlayerLoader(private val api: ApiService) {
    suspend fun load(page: Any?): Any? = ContentState(api.getCmsPage(page as String).rails.map(::group))

    private fun group(feed: Feed) = ContentGroup(
        feed.id.orEmpty(), feed.title.orEmpty(),
        feed.items.map { i5.j(app.mapper.ChannelMapper.toItem(it), it.imageUrl) },
    )
}

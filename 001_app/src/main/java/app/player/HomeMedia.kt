package app.player

import android.graphics.Bitmap
import app.network.api.ApiService
import app.network.model.Feed
import content.ContentGroup
import state.ContentState

/** Where a player takes an item's video from. */
sealed interface MediaSource

/** The stream at [url]. */
data class UrlSource(val url: String?) : MediaSource

/** A channel's own feed, played by its id without a URL. */
data class DirectSource(val channelId: String) : MediaSource

/** The rewards QR code on the home screen. */
sealed interface RewardsQrState
object RewardsQrLoading : RewardsQrState
class RewardsQrReady(val bitmap: Bitmap) : RewardsQrState
object RewardsQrFailed : RewardsQrState

/** Loads a CMS page (its type, e.g. "home") into the rails of a [ContentState]. */
class PlayerLoader(private val api: ApiService) {
    suspend fun load(page: Any?): Any? = ContentState(api.getCmsPage(page as String).rails.map(::group))

    private fun group(feed: Feed) = ContentGroup(
        feed.id.orEmpty(), feed.title.orEmpty(),
        feed.items.map { i5.j(app.mapper.ChannelMapper.toItem(it), it.imageUrl) },
    )
}

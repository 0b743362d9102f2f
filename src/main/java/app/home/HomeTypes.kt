package app.home

import app.channels.ChannelDetails
import app.guide.Program
import app.mapper.ChannelMapper
import app.network.model.Channel

/** The content hubs of the home screen. */
enum class Hub { Home, MILB }

/** The home screen's sections: the rails, or the guide (EPG). */
enum class HomeSection { Rails, EPG }

/** The default channel's load, which autoplay falls back to. */
data class AutoplayState(val isLoading: Boolean, val isLoaded: Boolean, val error: String?, val channel: Channel?)

/** Where a deep link came from; the player screen reads its [gameId]. */
data class HomeDeepLinkSource(val gameId: String? = null)

/** A guide program as an item to play: on its channel's stream when it has none of its own. */
fun Program.toContentItem(channel: ChannelDetails?) =
    ChannelMapper.toItem(this).let { it.copy(streamUrl = it.streamUrl ?: channel?.streamUrl) }

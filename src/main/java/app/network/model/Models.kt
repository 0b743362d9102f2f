/*
 * Plain value holders for request and response bodies, with no behaviour beyond what data classes
 * give: equality, copy and toString. List responses wrap their entries in items. The paged ones
 * (Feed, Epg, Prospects) add a nextCursor that defaults to null. Requests carry only ids: a
 * program id, a channel id, or lists of team or player ids. A Program needs only id and title to
 * be built; every other field defaults to null, and isLive defaults to false.
 */
package app.network.model

// The backend's JSON bodies (app/network/api/ApiService.kt); field names are the JSON keys.

data class Program(
    val id: String,
    val title: String,
    val slug: String? = null,
    val channelId: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val isLive: Boolean = false,
    val chatId: String? = null,
    val broadcastType: String? = null,
    val streamUrl: String? = null,
    val imageUrl: String? = null,
)
/**
 * Both id and title may be null; PlayerLoader turns each Feed into a rail and uses empty strings
 * in their place.
 */
data class Feed(val id: String?, val title: String?, val items: List<Program>, val nextCursor: String? = null)
data class CmsPage(val type: String, val rails: List<Feed>)
/**
 * Channel ids are Long while Program.channelId is an optional String, so matching a program to its
 * channel needs a conversion between the two types.
 */
data class Channel(val id: Long, val networkId: Long?, val name: String, val streamUrl: String?, val imageUrl: String?)
data class Channels(val items: List<Channel>)
data class Epg(val items: List<Program>, val nextCursor: String? = null)
data class SavedPrograms(val items: List<Program>)
data class SaveProgramRequest(val programId: String)
data class Team(val id: Long, val name: String, val leagueLevel: String?, val imageUrl: String?)
data class FavoriteTeams(val items: List<Team>)
data class FavoriteTeamsRequest(val teamIds: List<Long>)
data class FavoriteTeamsRemoval(val teamIds: List<Long>)
data class Prospect(val id: String, val name: String, val teamId: Long, val teamName: String?, val imageUrl: String?)
data class Prospects(val items: List<Prospect>, val nextCursor: String? = null)
data class ProspectByTeam(val teamId: Long, val items: List<Prospect>)
data class FavoritePlayers(val items: List<Prospect>)
data class FavoritePlayersRequest(val playerIds: List<String>)
data class FavoritePlayersRemoval(val playerIds: List<String>)
data class Profile(val publicUserId: String, val displayName: String?)
data class ProfileStatistics(val programsWatched: Int)
data class CoinsBalance(val balance: Long)
data class Countries(val items: List<String>)
data class PageContent(val title: String, val body: String)
data class NotificationAuthToken(val token: String)
/**
 * positionSeconds defaults to null, so a watch can be sent without a position.
 */
data class ProgramWatch(val programId: String, val positionSeconds: Long? = null)
data class ChatGrantRequest(val channelId: String)
data class PublicChatGrantRequest(val channelId: String, val deviceId: String? = null)
data class ChatGrant(val token: String, val channelId: String, val ttlSeconds: Long)

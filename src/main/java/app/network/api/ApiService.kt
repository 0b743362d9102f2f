package app.network.api

import Ee.O_2
import kotlin.Unit as C_2
import ee.S_2
import He.a_2
import He.b_2
import He.f_2
import He.h_2
import He.k_2
import He.o_2
import He.s_2
import He.t
import He.y_2
import app.network.model.ChatGrant
import app.network.model.ChatGrantRequest
import app.network.model.Channels
import app.network.model.CmsPage
import app.network.model.CoinsBalance
import app.network.model.Countries
import app.network.model.Epg
import app.network.model.FavoritePlayers
import app.network.model.FavoritePlayersRemoval
import app.network.model.FavoritePlayersRequest
import app.network.model.FavoriteTeams
import app.network.model.FavoriteTeamsRemoval
import app.network.model.FavoriteTeamsRequest
import app.network.model.Feed
import app.network.model.PageContent
import app.network.model.NotificationAuthToken
import app.network.model.ProgramWatch
import app.network.model.Profile
import app.network.model.ProfileStatistics
import app.network.model.Program
import app.network.model.ProspectByTeam
import app.network.model.Prospects
import app.network.model.PublicChatGrantRequest
import app.network.model.SaveProgramRequest
import app.network.model.SavedPrograms

/**
 * Each suspend function maps one endpoint. Several come in pairs whose paths differ only by a
 * /public/ segment; pick by the path the caller needs.
 */
interface ApiService {

    // Catalog - Programs
    @f_2("/api/v3/catalog/programs/{programId}")
    suspend fun getProgram(
        @s_2("programId") programId: String,
        @t("platform") platform: String
    ): Program

    /**
     * Same path as getProgram under /public/; both require programId and platform.
     */
    @f_2("/api/v3/public/catalog/programs/{programId}")
    suspend fun getPublicProgram(
        @s_2("programId") programId: String,
        @t("platform") platform: String
    ): Program

    /**
     * platform is the only parameter with a non-null default, so omitting it still passes
     * "amazon_firetv"; every other filter defaults to null. The is_* flags are Int, not Boolean.
     */
    @f_2("/api/v3/public/catalog/programs")
    suspend fun getPrograms(
        @t("id") id: String? = null,
        @t("is_viewable") isViewable: Int? = null,
        @t("is_airing") isAiring: Int? = null,
        @t("is_live") isLive: Int? = null,
        @t("is_upcoming") isUpcoming: Int? = null,
        @t("until") until: Int? = null,
        @t("broadcast_type") broadcastType: String? = null,
        @t("platform") platform: String? = "amazon_firetv",
        @t("start_date") startDate: String? = null,
        @t("end_date") endDate: String? = null,
        @t("status") status: String? = null,
        @t("include_variants") includeVariants: String? = null,
        @t("channel_uuid") channelUuid: String? = null,
        @t("brand_id") brandId: String? = null,
        @t("title") title: String? = null,
        @t("event_id") eventId: String? = null,
        @t("asset_id") assetId: String? = null,
        @t("game_id") gameId: String? = null,
        @t("team") team: String? = null,
        @t("home_team") homeTeam: String? = null,
        @t("away_team") awayTeam: String? = null,
        @t("level") level: String? = null,
        @t("league") league: String? = null,
        @t("division") division: String? = null,
        @t("venue") venue: String? = null,
        @t("on_channel") onChannel: String? = null,
        @t("per_page") perPage: Int? = null,
        @t("cursor") cursor: String? = null
    ): Feed

    @f_2("/api/v3/public/catalog/cms/page")
    suspend fun getCmsPage(@t("type") type: String): CmsPage

    // Catalog - Channels
    @f_2("/api/v3/public/catalog/channels")
    suspend fun getChannels(
        @t("limit") limit: Int? = null,
        @t("id") id: String? = null,
        @t("uuid") uuid: String? = null,
        @t("name") name: String? = null,
        @t("platform") platform: String? = null,
        @t("has_chat") hasChat: String? = null,
        @t("include_variants") includeVariants: String? = null
    ): Channels

    // Catalog - EPG
    @f_2("/api/v3/public/catalog/epg")
    suspend fun getEpg(
        @t("start_date") startDate: String? = null,
        @t("end_date") endDate: String? = null,
        @t("cursor") cursor: String? = null
    ): Epg

    // Catalog - Feeds
    @f_2
    suspend fun getFeedAtPath(
        @y_2 path: String,
        @t("type") type: String? = null,
        @t("includeStats") includeStats: Boolean = true,
        @t("platform") platform: String? = null,
        @t("limit") limit: Int? = null,
        @t("cursor") cursor: String? = null
    ): Feed

    /**
     * Same parameters and defaults as getFeedAtPath; in both, the whole path comes from the
     * caller.
     */
    @f_2
    suspend fun getFeedAtPathOverride(
        @y_2 path: String,
        @t("type") type: String? = null,
        @t("includeStats") includeStats: Boolean = true,
        @t("platform") platform: String? = null,
        @t("limit") limit: Int? = null,
        @t("cursor") cursor: String? = null
    ): Feed

    // Prospects
    @f_2("/api/v3/public/catalog/prospects")
    suspend fun getProspects(
        @t("platform") platform: String,
        @t("limit") limit: Int? = null,
        @t("cursor") cursor: String? = null
    ): Prospects

    /**
     * team_id is a Long here, while program, user and channel ids elsewhere are String.
     */
    @f_2("/api/v3/catalog/prospect-by-team")
    suspend fun getProspectByTeam(@t("team_id") teamId: Long): ProspectByTeam

    /**
     * Public path of getProspectByTeam, with the same team_id parameter and ProspectByTeam result.
     */
    @f_2("/api/v3/public/catalog/prospect-by-team")
    suspend fun getPublicProspectByTeam(@t("team_id") teamId: Long): ProspectByTeam

    // Recommended for you
    @f_2("/api/v3/catalog/for-you")
    suspend fun getForYouCatalog(
        @t("platform") platform: String,
        @t("includeSavedPrograms") includeSavedPrograms: Boolean = true,
        @t("limit") limit: Int? = null,
        @t("cursor") cursor: String? = null,
        @t("includeStats") includeStats: Boolean = true
    ): Feed

    // Saved Programs
    @f_2("/api/v3/catalog/saved")
    suspend fun getSavedPrograms(): SavedPrograms

    /**
     * Returns O_2<C_2> instead of a model class, unlike the catalog reads.
     */
    @o_2("/api/v3/catalog/saved")
    suspend fun saveProgram(@a_2 request: SaveProgramRequest): O_2<C_2>

    /**
     * Same base path as saveProgram with the program id appended; like saveProgram it returns
     * O_2<C_2>, not a model.
     */
    @b_2("/api/v3/catalog/saved/{programId}")
    suspend fun getSavedProgram(@s_2("programId") programId: String): O_2<C_2>

    // Favorite Teams
    @f_2("/api/v3/user/{userId}/favorite-teams")
    suspend fun getFavoriteTeams(@s_2("userId") userId: String): FavoriteTeams

    /**
     * Result is typed Any, so callers cannot rely on any response shape.
     */
    @o_2("/api/v3/favorite-teams")
    suspend fun addFavoriteTeams(@a_2 request: FavoriteTeamsRequest): Any

    /**
     * Sent as DELETE with a request body; the path carries no team id, so FavoriteTeamsRemoval
     * alone says which teams to remove.
     */
    @h_2(hasBody = true, method = "DELETE", path = "/api/v3/favorite-teams")
    suspend fun deleteFavoriteTeams(@a_2 request: FavoriteTeamsRemoval): Any

    // Favorite Players
    @f_2("/api/v3/user/{userId}/favorite-players")
    suspend fun getFavoritePlayers(@s_2("userId") userId: String): FavoritePlayers

    @o_2("/api/v3/favorite-players")
    suspend fun addFavoritePlayers(@a_2 request: FavoritePlayersRequest): Any

    /**
     * Same shape as deleteFavoriteTeams: DELETE with a body, and FavoritePlayersRemoval selects
     * the players.
     */
    @h_2(hasBody = true, method = "DELETE", path = "/api/v3/favorite-players")
    suspend fun deleteFavoritePlayers(@a_2 request: FavoritePlayersRemoval): Any

    // Recently Watched
    @f_2
    suspend fun getRecentlyWatched(
        @y_2 path: String = "/api/v3/catalog/recently-watched",
        @t("type") type: String?,
        @t("includeStats") includeStats: Boolean = true,
        @t("platform") platform: String,
        @t("limit") limit: Int? = null,
        @t("cursor") cursor: String? = null
    ): Feed

    // User / Profile
    @f_2("/api/v3/users/profile/{publicUserId}")
    suspend fun getProfile(@s_2("publicUserId") publicUserId: String): Profile

    /**
     * returnAll defaults to true, so a bare call passes returnAll=true.
     */
    @f_2("/api/v3/public/users/countries")
    suspend fun getCountries(@t("returnAll") returnAll: Boolean = true): Countries

    @f_2("/api/v3/users/profile/statistics")
    suspend fun getProfileStatistics(): ProfileStatistics

    @f_2("/api/v3/rewards/coins/balance")
    suspend fun getCoinsBalance(): CoinsBalance

    // CMS
    @f_2("/api/v3/public/catalog/faq")
    suspend fun getFaq(): PageContent

    @f_2("/api/v3/public/catalog/privacy-policy")
    suspend fun getPrivacyPolicy(): PageContent

    @f_2("/api/v3/public/catalog/terms-and-conditions")
    suspend fun getTermsAndConditions(): PageContent

    /**
     * Sets an Accept of image/png and returns S_2 rather than a model class; url is required, type
     * is optional.
     */
    @f_2("/api/v3/public/utilities/qr")
    @k_2("Accept: image/png")
    suspend fun getQrCode(
        @t("url") url: String,
        @t("type") type: String? = null
    ): S_2

    // Notifications
    @o_2("/api/v3/notifications/authToken")
    suspend fun getNotificationAuthToken(): NotificationAuthToken

    /**
     * Public path of getNotificationAuthToken; neither sends a body or a parameter.
     */
    @o_2("/api/v3/public/notifications/authToken")
    suspend fun getPublicNotificationAuthToken(): NotificationAuthToken

    // Activity
    @o_2("/api/v3/activity/program-watch")
    suspend fun recordProgramWatch(@a_2 request: ProgramWatch): Any

    // Chat
    @o_2("/api/v3/chat/grant")
    suspend fun requestChatGrant(@a_2 request: ChatGrantRequest): ChatGrant

    /**
     * Public path of requestChatGrant, but it takes PublicChatGrantRequest instead of
     * ChatGrantRequest.
     */
    @o_2("/api/v3/public/chat/grant")
    suspend fun requestPublicChatGrant(@a_2 request: PublicChatGrantRequest): ChatGrant
}

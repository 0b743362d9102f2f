/*
 * Declares the HTTP endpoints as suspend functions that Retrofit turns into calls: each annotation
 * gives the verb and path, and the parameters fill path segments, query strings or a converted
 * request body. Most reads of catalog, feeds, EPG, profile and CMS pages return model types
 * directly, while saves, favorites and activity writes return Response<Unit> or Any. Several
 * endpoints appear twice, once under /api/v3/ and once under /api/v3/public/, with the same
 * parameters and result type. Paths starting with a slash, whether in an annotation or passed
 * through @Url, resolve from the host root of the base URL and drop any path it carries.
 */
package app.network.api

import retrofit2.Response
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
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
 * Holds no state; Retrofit.create builds the implementation, and for these suspend methods a
 * non-2xx status throws HttpException unless the return type is Response<...>, which hands the
 * status to the caller instead.
 */
interface ApiService {

    // Catalog - Programs
    @GET("/api/v3/catalog/programs/{programId}")
    suspend fun getProgram(
        @Path("programId") programId: String,
        @Query("platform") platform: String
    ): Program

    /**
     * Differs from getProgram only by the public segment in the path; both require programId and
     * platform.
     */
    @GET("/api/v3/public/catalog/programs/{programId}")
    suspend fun getPublicProgram(
        @Path("programId") programId: String,
        @Query("platform") platform: String
    ): Program

    @GET("/api/v3/public/catalog/programs")
    suspend fun getPrograms(
        @Query("id") id: String? = null,
        @Query("is_viewable") isViewable: Int? = null,
        @Query("is_airing") isAiring: Int? = null,
        @Query("is_live") isLive: Int? = null,
        @Query("is_upcoming") isUpcoming: Int? = null,
        @Query("until") until: Int? = null,
        @Query("broadcast_type") broadcastType: String? = null,
        @Query("platform") platform: String? = "amazon_firetv",
        @Query("start_date") startDate: String? = null,
        @Query("end_date") endDate: String? = null,
        @Query("status") status: String? = null,
        @Query("include_variants") includeVariants: String? = null,
        @Query("channel_uuid") channelUuid: String? = null,
        @Query("brand_id") brandId: String? = null,
        @Query("title") title: String? = null,
        @Query("event_id") eventId: String? = null,
        @Query("asset_id") assetId: String? = null,
        @Query("game_id") gameId: String? = null,
        @Query("team") team: String? = null,
        @Query("home_team") homeTeam: String? = null,
        @Query("away_team") awayTeam: String? = null,
        @Query("level") level: String? = null,
        @Query("league") league: String? = null,
        @Query("division") division: String? = null,
        @Query("venue") venue: String? = null,
        @Query("on_channel") onChannel: String? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("cursor") cursor: String? = null
    ): Feed

    /**
     * type has no default, so every call must name the page type.
     */
    @GET("/api/v3/public/catalog/cms/page")
    suspend fun getCmsPage(@Query("type") type: String): CmsPage

    // Catalog - Channels
    @GET("/api/v3/public/catalog/channels")
    suspend fun getChannels(
        @Query("limit") limit: Int? = null,
        @Query("id") id: String? = null,
        @Query("uuid") uuid: String? = null,
        @Query("name") name: String? = null,
        @Query("platform") platform: String? = null,
        @Query("has_chat") hasChat: String? = null,
        @Query("include_variants") includeVariants: String? = null
    ): Channels

    // Catalog - EPG
    @GET("/api/v3/public/catalog/epg")
    suspend fun getEpg(
        @Query("start_date") startDate: String? = null,
        @Query("end_date") endDate: String? = null,
        @Query("cursor") cursor: String? = null
    ): Epg

    // Catalog - Feeds
    @GET
    suspend fun getFeedAtPath(
        @Url path: String,
        @Query("type") type: String? = null,
        @Query("includeStats") includeStats: Boolean = true,
        @Query("platform") platform: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("cursor") cursor: String? = null
    ): Feed

    /**
     * Same parameters, defaults and Feed result as getFeedAtPath, so both build the same request
     * for the same arguments; includeStats is non-null and is always sent, as true unless a caller
     * passes false.
     */
    @GET
    suspend fun getFeedAtPathOverride(
        @Url path: String,
        @Query("type") type: String? = null,
        @Query("includeStats") includeStats: Boolean = true,
        @Query("platform") platform: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("cursor") cursor: String? = null
    ): Feed

    // Prospects
    @GET("/api/v3/public/catalog/prospects")
    suspend fun getProspects(
        @Query("platform") platform: String,
        @Query("limit") limit: Int? = null,
        @Query("cursor") cursor: String? = null
    ): Prospects

    /**
     * teamId is a Long and is sent as a query value, not a path segment.
     */
    @GET("/api/v3/catalog/prospect-by-team")
    suspend fun getProspectByTeam(@Query("team_id") teamId: Long): ProspectByTeam

    /**
     * Public-path twin of getProspectByTeam with the same query and result.
     */
    @GET("/api/v3/public/catalog/prospect-by-team")
    suspend fun getPublicProspectByTeam(@Query("team_id") teamId: Long): ProspectByTeam

    // Recommended for you
    @GET("/api/v3/catalog/for-you")
    suspend fun getForYouCatalog(
        @Query("platform") platform: String,
        @Query("includeSavedPrograms") includeSavedPrograms: Boolean = true,
        @Query("limit") limit: Int? = null,
        @Query("cursor") cursor: String? = null,
        @Query("includeStats") includeStats: Boolean = true
    ): Feed

    // Saved Programs
    @GET("/api/v3/catalog/saved")
    suspend fun getSavedPrograms(): SavedPrograms

    /**
     * Returns Response<Unit> instead of a model class, unlike the catalog reads.
     */
    @POST("/api/v3/catalog/saved")
    suspend fun saveProgram(@Body request: SaveProgramRequest): Response<Unit>

    /**
     * Same base path as saveProgram with the program id appended; like saveProgram it returns
     * Response<Unit>, not a model.
     */
    @DELETE("/api/v3/catalog/saved/{programId}")
    suspend fun deleteSavedProgram(@Path("programId") programId: String): Response<Unit>

    // Favorite Teams
    @GET("/api/v3/user/{userId}/favorite-teams")
    suspend fun getFavoriteTeams(@Path("userId") userId: String): FavoriteTeams

    /**
     * The response body is converted to Any, so callers get no typed fields back and mostly learn
     * success from whether the call throws.
     */
    @POST("/api/v3/favorite-teams")
    suspend fun addFavoriteTeams(@Body request: FavoriteTeamsRequest): Any

    @HTTP(hasBody = true, method = "DELETE", path = "/api/v3/favorite-teams")
    suspend fun deleteFavoriteTeams(@Body request: FavoriteTeamsRemoval): Any

    // Favorite Players
    @GET("/api/v3/user/{userId}/favorite-players")
    suspend fun getFavoritePlayers(@Path("userId") userId: String): FavoritePlayers

    /**
     * As with addFavoriteTeams, the body is sent and the result comes back untyped as Any.
     */
    @POST("/api/v3/favorite-players")
    suspend fun addFavoritePlayers(@Body request: FavoritePlayersRequest): Any

    @HTTP(hasBody = true, method = "DELETE", path = "/api/v3/favorite-players")
    suspend fun deleteFavoritePlayers(@Body request: FavoritePlayersRemoval): Any

    // Recently Watched
    @GET
    suspend fun getRecentlyWatched(
        @Url path: String = "/api/v3/catalog/recently-watched",
        @Query("type") type: String?,
        @Query("includeStats") includeStats: Boolean = true,
        @Query("platform") platform: String,
        @Query("limit") limit: Int? = null,
        @Query("cursor") cursor: String? = null
    ): Feed

    // User / Profile
    @GET("/api/v3/users/profile/{publicUserId}")
    suspend fun getProfile(@Path("publicUserId") publicUserId: String): Profile

    /**
     * returnAll defaults to true, so callers that pass nothing ask for the full list.
     */
    @GET("/api/v3/public/users/countries")
    suspend fun getCountries(@Query("returnAll") returnAll: Boolean = true): Countries

    /**
     * The path has no user segment, and calling getProfile with publicUserId "statistics" would
     * build this same URL.
     */
    @GET("/api/v3/users/profile/statistics")
    suspend fun getProfileStatistics(): ProfileStatistics

    /**
     * Takes no arguments, so the URL is fixed and the same for every call.
     */
    @GET("/api/v3/rewards/coins/balance")
    suspend fun getCoinsBalance(): CoinsBalance

    // CMS
    @GET("/api/v3/public/catalog/faq")
    suspend fun getFaq(): PageContent

    /**
     * Like getFaq, this has a fixed path and returns PageContent.
     */
    @GET("/api/v3/public/catalog/privacy-policy")
    suspend fun getPrivacyPolicy(): PageContent

    /**
     * Shares the PageContent result with getFaq and getPrivacyPolicy, differing only by path.
     */
    @GET("/api/v3/public/catalog/terms-and-conditions")
    suspend fun getTermsAndConditions(): PageContent

    /**
     * Sets an Accept of image/png and returns ResponseBody rather than a model class; url is required, type
     * is optional.
     */
    @GET("/api/v3/public/utilities/qr")
    @Headers("Accept: image/png")
    suspend fun getQrCode(
        @Query("url") url: String,
        @Query("type") type: String? = null
    ): ResponseBody

    // Notifications
    @POST("/api/v3/notifications/authToken")
    suspend fun getNotificationAuthToken(): NotificationAuthToken

    /**
     * Public-path twin of getNotificationAuthToken; neither takes a body parameter.
     */
    @POST("/api/v3/public/notifications/authToken")
    suspend fun getPublicNotificationAuthToken(): NotificationAuthToken

    // Activity
    @POST("/api/v3/activity/program-watch")
    suspend fun recordProgramWatch(@Body request: ProgramWatch): Any

    // Chat
    @POST("/api/v3/chat/grant")
    suspend fun requestChatGrant(@Body request: ChatGrantRequest): ChatGrant

    /**
     * Takes PublicChatGrantRequest instead of ChatGrantRequest but returns the same ChatGrant
     * type.
     */
    @POST("/api/v3/public/chat/grant")
    suspend fun requestPublicChatGrant(@Body request: PublicChatGrantRequest): ChatGrant
}

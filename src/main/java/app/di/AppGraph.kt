/*
 * Builds each shared service once, at construction. It hands them to view models through a factory
 * that reads the graph from the companion's current field, so that field must be assigned before
 * the first view model is requested. One OkHttp client and one Retrofit instance with Gson
 * conversion back every REST interface here, so all of them share the base URL chosen at
 * construction. Several services are wired from fields above them, for example the chat socket
 * repository from the chat repository and the watch-progress tracker from the player controller's
 * player. Initializers run in declaration order, so moving a field above its inputs would break
 * it.
 */
package app.di

import analytics.AnalyticsClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics.AnalyticsTracker
import androidx.lifecycle.createSavedStateHandle
import app.deeplink.DeepLinkViewModel
import app.login.LoginViewModel
import app.network.api.ApiService
import app.player.BgTheoPlayer
import app.player.ItemStore
import app.player.PlayerController
import app.player.PlayerViewModel
import app.player.ReadyState
import app.player.WatchProgressTracker
import app.chat.ChatApi
import app.config.AppConfig
import app.data.AuthRepositoryImpl
import app.data.ChatRepositoryImpl
import app.data.ChatSocketRepository
import app.data.HomeRepository
import app.easelive.EaseLiveController
import app.home.HomeViewModel
import app.realtime.ViewerCountApi
import app.realtime.ViewerCountWs
import app.state.StateHolder
import app.storage.KeyValueStore
import data.ProgramEventRepositoryImpl
import data.ProgramEventsApi
import java.util.UUID
import com.theoplayer.android.api.player.Player
import app.selection.SelectionViewModel
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shared.ContentRepository
import signin.SignInService

/**
 * The app's object graph: one of each service, created once by TvApp. The REST client's base URL is
 * the setting [BASE_URL_PROPERTY] (a system property); without it, the backend on this machine.
 */
class AppGraph(val baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL) {
    val analyticsTracker = AnalyticsTracker(AnalyticsClient())
    val httpClient = OkHttpClient()
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    val api: ApiService = retrofit.create(ApiService::class.java)
    val contentRepository = ContentRepository(api)
    val itemStore = ItemStore()
    /** The app's one video player. */
    val playerController = PlayerController(BgTheoPlayer(Player(), analyticsTracker))
    // The player screen's services.
    val config = AppConfig(baseUrl)
    val authRepository = AuthRepositoryImpl()
    /**
     * A new random UUID string is generated each time a graph is built, so this second argument
     * differs on every app start.
     */
    val chatRepository = ChatRepositoryImpl(api, UUID.randomUUID().toString())
    val chatSocketRepository = ChatSocketRepository(chatRepository)
    val chatApi: ChatApi = retrofit.create(ChatApi::class.java)
    val homeRepository = HomeRepository(api)
    val viewerCountWs = ViewerCountWs(retrofit.create(ViewerCountApi::class.java))
    val programEvents = ProgramEventRepositoryImpl(retrofit.create(ProgramEventsApi::class.java))
    val watchProgressTracker = WatchProgressTracker(api, programEvents, playerController.player)
    val easeLiveController = EaseLiveController()
    val signIn = SignInService()

    companion object {
        const val BASE_URL_PROPERTY = "app.baseUrl"
        const val DEFAULT_BASE_URL = "http://localhost:8080/"

        /** The running app's graph, set by TvApp.onCreate. */
        lateinit var current: AppGraph
    }
}

/**
 * Creates the app's view models from [AppGraph.current], one branch of the `when` each. A view model
 * that needs its SavedStateHandle takes `extras.createSavedStateHandle()`; [owner] is where it is kept.
 */
@Suppress("UNUSED_PARAMETER")
fun viewModelFactoryFor(owner: ViewModelStoreOwner): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    // Classes are matched by exact identity. A subclass of a listed view model therefore falls
    // through to the else branch and throws.
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val graph = AppGraph.current
        val viewModel: ViewModel = when (modelClass) {
            DeepLinkViewModel::class.java -> DeepLinkViewModel(graph.contentRepository, graph.itemStore, graph.analyticsTracker)
            // Autoplay is on only when the system property equals the exact string true. A missing
            // property, or any other text, turns it off.
            HomeViewModel::class.java -> HomeViewModel(graph.api, graph.analyticsTracker, graph.itemStore,
                System.getProperty(HomeViewModel.AUTOPLAY_PROPERTY) == "true")
            // Each PlayerViewModel gets its own two KeyValueStore instances and two new
            // StateHolders. graph.config is passed at two different parameter positions.
            PlayerViewModel::class.java -> PlayerViewModel(
                extras.createSavedStateHandle(), graph.itemStore, graph.api, graph.authRepository, KeyValueStore("player"),
                graph.config, StateHolder(ReadyState()), graph.config, graph.analyticsTracker, StateHolder(),
                KeyValueStore("player_cache"), graph.chatSocketRepository, graph.viewerCountWs, graph.watchProgressTracker,
                graph.chatApi, graph.chatRepository, graph.homeRepository, graph.easeLiveController,
            )
            q5.m::class.java -> q5.m(graph.analyticsTracker)
            // The login and selection view models receive the graph's single SignInService
            // instance.
            LoginViewModel::class.java -> LoginViewModel(extras.createSavedStateHandle(), graph.signIn, graph.api, graph.analyticsTracker)
            SelectionViewModel::class.java -> SelectionViewModel(graph.api, graph.signIn, graph.analyticsTracker)
            else -> throw IllegalArgumentException("No view model ${modelClass.name} in the graph")
        }
        // The unchecked cast holds because each branch builds exactly the class it matched.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}

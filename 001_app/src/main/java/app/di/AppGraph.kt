package app.di

import analytics.AnalyticsClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics.AnalyticsTracker
import app.deeplink.DeepLinkViewModel
import app.home.HomeViewModel
import app.network.api.ApiService
import app.player.ItemStore
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shared.ContentRepository

/**
 * The app's object graph: one of each service, created once by TvApp. The REST client's base URL is
 * the setting [BASE_URL_PROPERTY] (a system property); without it, the backend on this machine.
 */
class AppGraph(val baseUrl: String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL) {
    val analyticsTracker = AnalyticsTracker(AnalyticsClient())
    val httpClient = OkHttpClient()
    val api: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
    val contentRepository = ContentRepository(api)
    val itemStore = ItemStore()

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
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val graph = AppGraph.current
        val viewModel: ViewModel = when (modelClass) {
            DeepLinkViewModel::class.java -> DeepLinkViewModel(graph.contentRepository, graph.itemStore, graph.analyticsTracker)
            HomeViewModel::class.java -> HomeViewModel(graph.api, graph.analyticsTracker, graph.itemStore,
                System.getProperty(HomeViewModel.AUTOPLAY_PROPERTY) == "true")
            else -> throw IllegalArgumentException("No view model ${modelClass.name} in the graph")
        }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}

package app.home

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.model.ContentItem
import app.network.api.ApiService
import app.player.ItemStore
import app.player.PlayerLoader
import app.player.RewardsQrLoading
import app.player.QrUi
import flows.ItemCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.ContentState

/** The shell's view model (app.shell.ShellViewModel): the home screen's state and its loads. */
class HomeViewModel(
    private val api: ApiService,
    val analytics: AnalyticsTracker,
    private val itemStore: ItemStore,
    /** The autoplay setting: the first playable item starts by itself. */
    val autoplay: Boolean,
) : ViewModel() {
    val uiState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> get() = uiState

    val channelRepo = ChannelRepository(api)
    val channelCountFetcher = ChannelCountFetcher(api)
    val channelCount = MutableStateFlow<Int?>(null)
    val channelCountLoading = MutableStateFlow(true)
    val resultFetcher = ResultFetcher(PlayerLoader(api))
    /** The home page's last load: ContentState.LOADING before it, null if it failed. */
    val resultState = MutableStateFlow<ContentState?>(ContentState.LOADING)
    val rewardsFetcher = RewardsFetcher(api)
    val rewardsBitmap = MutableStateFlow<QrUi>(RewardsQrLoading)
    /** Completes once the home page has first loaded. */
    val idleWait = Job()
    @JvmField var autoPlayStarted = false

    /** The loads start when the home screen asks for them (RefreshIfEnabledContinuation calls [refresh]). */
    init {
        viewModelScope.launch { IdleWaitCoroutine(this@HomeViewModel).run() }
    }

    /** The item to play: kept in the item store, where the player screen finds it. */
    fun select(item: ContentItem) {
        itemStore.save(item)
        uiState.update { it.copy(detailsItem = item) }
    }

    /** Loads the default channel, the channel count, the home page and the rewards QR code (again). */
    fun refresh() {
        viewModelScope.launch { ChannelLoadCoroutine(this@HomeViewModel).run() }
        viewModelScope.launch { ChannelCountCoroutine(this@HomeViewModel).run() }
        viewModelScope.launch { ResultLoadCoroutine(this@HomeViewModel).run() }
        viewModelScope.launch { RewardsLinkLoadCoroutine(this@HomeViewModel).run() }
    }

    companion object {
        /** The setting (a system property) that turns autoplay on: "true". */
        const val AUTOPLAY_PROPERTY = "app.autoplay"
    }
}

/** Waits for the job to complete. */
suspend fun Job.y() = join()

class ChannelRepository(private val api: ApiService) {
    /** The first channel the backend lists. */
    suspend fun loadDefaultChannel() = runCatching { api.getChannels().items.first() }
}

class ChannelCountFetcher(private val api: ApiService) {
    suspend fun fetchCount() = runCatching<Int?> { api.getChannels().items.size }
}

class ResultFetcher(private val loader: PlayerLoader) {
    /** The home page's rails. */
    suspend fun fetchResult() = runCatching { loader.load("home") as ContentState }
}

class RewardsFetcher(private val api: ApiService) {
    /** The QR code image of [url], from the backend. */
    suspend fun fetchBitmap(url: String) = runCatching {
        api.getQrCode(url).byteStream().use(BitmapFactory::decodeStream) ?: error("no QR code image for $url")
    }
}

/** Hands the view model's page results to an [ItemCollector], into its UiState. */
class HomeProcessor(val viewModel: HomeViewModel) {
    companion object {
        @JvmStatic suspend fun process(processor: HomeProcessor): Nothing =
            processor.viewModel.resultState.collect(ItemCollector(processor.viewModel))
    }
}

typealias ShellViewModel = HomeViewModel

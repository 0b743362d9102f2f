/*
 * Drives the player screen. At construction it looks up the item named by the saved programId, and
 * if the item is found it starts the crowd chat, the chat QR code, progress and bookmark loading,
 * and watch tracking; the viewer count is watched in either case. Each concern publishes through
 * its own state flow, and incoming chat messages go into a Compose state list. itemState is the
 * shared hub: selectItem and the end-of-playback countdown replace it, which restarts the viewer
 * count subscription. onCleared closes the chat session and stops tracking the current item.
 */
package app.player

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.ChatMessageReacted
import app.analytics.CrowdChatViewed
import app.chat.ChatApi
import app.config.AppConfig
import app.data.AuthRepositoryImpl
import app.data.ChatSocketRepository
import app.data.HomeRepository
import app.domain.AuthRepository
import app.domain.ChannelKey
import app.domain.ChatRepository
import app.domain.IdKey
import app.domain.StreamKey
import app.easelive.EaseLiveController
import app.easelive.EaseLiveState
import app.mapper.ChannelMapper
import app.model.ContentItem
import app.model.ProgressItem
import app.network.api.ApiService
import app.realtime.ViewerCountWs
import app.state.StateHolder
import app.storage.KeyValueStore
import data.SourceRepository
import data.SourceRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import qrcode.QrCodeRequest
import java.util.concurrent.CancellationException

class PlayerViewModel(
    savedStateHandle: SavedStateHandle,
    val itemStore: ItemStore,
    val api: ApiService,
    private val authRepository: AuthRepository,
    private val preferences: KeyValueStore,
    private val config: AppConfig,
    val state: StateHolder,
    private val channelConfig: AppConfig,
    private val analyticsTracker: AnalyticsTracker,
    private val settingsState: StateHolder,
    private val cache: KeyValueStore,
    private val chatSocketRepository: ChatSocketRepository,
    private val viewerCountWs: ViewerCountWs,
    private val watchProgressTracker: WatchProgressTracker,
    private val chatApi: ChatApi,
    private val chatRepository: ChatRepository,
    private val homeRepository: HomeRepository,
    easeLiveController: EaseLiveController,
) : ViewModel() {
    private val store get() = itemStore
    /**
     * Falls back to the empty string when the argument is missing, so the store lookups always get
     * a non-null key.
     */
    private val programId: String = savedStateHandle.get<String>("programId").orEmpty()
    private val loadState = MutableStateFlow<LoadState>(LoadState.Loading)
    private var itemJob: Job? = null
    private var chatJob: Job? = null
    /**
     * Seeded from the store so collectors see the opened item at once; it is null when the store
     * has no entry.
     */
    private val itemState = MutableStateFlow<ContentItem?>(store.getItem(programId))
    val itemFlow: StateFlow<ContentItem?> = itemState.asStateFlow()
    private val countdownState = MutableStateFlow<CountdownState>(CountdownState.Idle)
    val countdownFlow: StateFlow<CountdownState> = countdownState.asStateFlow()
    private val crowdChatState = MutableStateFlow<CrowdChatState>(CrowdChatState.Idle)
    val crowdChatFlow: StateFlow<CrowdChatState> = crowdChatState.asStateFlow()
    private val chatState = MutableStateFlow<ChatState>(ChatState.Idle)
    val chatFlow: StateFlow<ChatState> = chatState.asStateFlow()
    /**
     * A Compose snapshot list, so the UI recomposes on each append, removal or element
     * replacement; chatMessages exposes it as a read-only List.
     */
    private val messageBuffer = mutableStateListOf<ChatMessage>()
    val chatMessages: List<ChatMessage> = messageBuffer
    /**
     * Carries no data, only a signal for each received message; it has no replay, so a collector
     * that subscribes late misses earlier signals.
     */
    private val eventChannel = MutableSharedFlow<Unit>()
    val eventFlow: SharedFlow<Unit> = eventChannel.asSharedFlow()
    private val progressState = MutableStateFlow<ProgressState>(ProgressState.Idle)
    val progressFlow: StateFlow<ProgressState> = progressState.asStateFlow()
    val easeLiveFlow: StateFlow<EaseLiveState> = easeLiveController.easeLiveState
    /**
     * Shared eagerly from construction, with false as its starting value; observeViewerCount reads
     * it as whether to subscribe to counts.
     */
    val viewerCountFlow: StateFlow<Boolean> = ViewerCountFlow((authRepository as AuthRepositoryImpl).sessionFlow, retries = 0)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Key value of the channel whose chat was last requested; init compares the new key against
     * it.
     */
    private var lastChannelId: String? = null
    val analytics: AnalyticsTracker get() = analyticsTracker
    val loadFlow: StateFlow<LoadState> = loadState.asStateFlow()
    /** Resolving the stream to play ([loadSource]); [status] says how far it got. */
    var loadJob: Job? = null
    val status = MutableStateFlow(PlayerStatus.IDLE)
    val sourceState = MutableStateFlow<SourceState>(SourceIdle)
    val repository: SourceRepository = SourceRepositoryImpl(api, Dispatchers.IO)
    val qrState = mutableStateOf<QrUi?>(null)
    val viewerCount = MutableStateFlow<Int?>(null)
    /** The game of the deep link that opened the player, for the chat's analytics. */
    var gameId: String? = null

    /**
     * Trims surrounding whitespace from the item id, so ids that differ only in padding resolve to
     * the same value.
     */
    fun resolveSourceId(source: StreamSource): String = source.item.id.trim()

    /** Resolves the stream of [source] into [sourceState], cancelling a load before. */
    fun loadSource(source: StreamSource) {
        // Cancelling first keeps at most one load job alive; status is set to LOADING before the
        // new job starts.
        loadJob?.cancel()
        status.value = PlayerStatus.LOADING
        loadJob = viewModelScope.launch { SourceFlowCollector(this@PlayerViewModel)(source) }
    }

    fun onCrowdChatLikeToggle(message: ChatMessage) {
        // Searches by id rather than position, because appends and the message cap shift indices;
        // an id that is not found is ignored.
        val index = messageBuffer.indexOfFirst { it.id == message.id }
        if (index < 0) return
        val liked = !messageBuffer[index].liked
        // Replacing the element with a copy, rather than changing it in place, is what makes the
        // snapshot list notify the UI.
        messageBuffer[index] = messageBuffer[index].copy(liked = liked)
        // Only likes are reported; unliking sends no event.
        if (liked) analyticsTracker.track(ChatMessageReacted("like"))
    }

    fun trackCrowdChatQrCodeViewed() {
        val item = itemState.value ?: return
        // Falls back to an empty chat id while the chat is not resolved.
        val chatId = (chatState.value as? ChatState.Resolved)?.chatId.orEmpty()
        // Prefers the deep link's game id over the item id.
        analyticsTracker.track(CrowdChatViewed(gameId ?: item.id, "", "", "", "", chatId, crowdChatMode = "qr_code"))
    }

    /** The stream ended: the item is watched, and the channel's next program follows after a count down. */
    fun onPlaybackEnded() {
        val item = itemState.value ?: return
        val progress = progressState.value as? ProgressState.Loaded ?: return
        // Matches progress entries whose id equals the item's startTime, because updateItemsWhere
        // compares against ProgressItem.id.
        item.startTime?.let { id -> updateItemsWhere(id) { it.copy(watched = true) } }
        // The next program has the same network, a different id, and a start at or after the
        // current end, taken in list order rather than the earliest. Example: with an end of 1000
        // and candidates starting at 1200 and then 1100, it picks 1200. With no end time the bound
        // is Long.MAX_VALUE.
        val next = progress.items.map { it.item }
            .filter { it.networkId == item.networkId && it.id != item.id }
            .firstOrNull { it.startTime != null && it.startTime >= (item.endTime ?: Long.MAX_VALUE) } ?: return
        // Reached only when a next program exists; otherwise no countdown runs.
        viewModelScope.launch { runCountdown(next, isAutoFlow = true) }
    }

    /** Marks an entry of the ready state (coroutines/n0_2.kt case 3) as loading or not. */
    fun setLoading(id: Any?, loading: Boolean) {
        // Does nothing unless the holder currently has a ReadyState.
        val ready = state.value as? ReadyState ?: return
        // A new copy is written back with the id added to or removed from loadingIds.
        state.value = ready.copy(loadingIds = if (loading) ready.loadingIds + id else ready.loadingIds - id)
    }

    /** While the viewer is counted, the viewer count of the item that plays. */
    private suspend fun observeViewerCount() {
        // Maps each pair to the item's id only while counted, so distinctUntilChanged passes a
        // value on when either the item or the counting changes.
        combine(viewerCountFlow, itemState) { counted, item -> item?.id?.takeIf { counted } }
            .distinctUntilChanged()
            .collectLatest { id ->
                viewerCount.value = null
                // collectLatest has already cancelled the previous socket subscription and cleared
                // the count; a null id leaves the count cleared.
                if (id != null) {
                    // An error is logged and ends this subscription; it is not retried until the
                    // id changes.
                    viewerCountWs.counts(id)
                        .catch { Log.w("PlayerViewModel", "Viewer count failed: ${it.message}") }
                        .collect { viewerCount.value = it }
                }
            }
    }

    /** Resolves the crowd chat of the item that [key] names and opens its session. */
    private suspend fun loadChat(key: ChannelKey) {
        // Reads the item at call time and leaves chatState untouched if there is none.
        val item = itemState.value ?: return
        // isHomeFeed is true only for an IdKey, so a home-feed key is looked up locally by its id
        // suffix and a stream key goes through the public program.
        val chatId = resolveCrowdChatId(
            CrowdChatSource(item.chatId.orEmpty(), item.networkId.orEmpty(), isHomeFeed = key is IdKey, homeProgramId = key.value)
        )
        // A blank id means there is no chat; setting Idle also stops the status polling.
        if (chatId.isBlank()) {
            chatState.value = ChatState.Idle
            return
        }
        chatState.value = ChatState.Resolved(chatId)
        // Setting Resolved before the session opens starts the status polling in
        // observeChatStatus.
        startChatSession(chatId, item)
    }

    /** The chat's messages as they come, the latest [MAX_MESSAGES]. */
    private suspend fun observeEvents() {
        // Runs until cancelled. Each message is appended, the oldest is dropped past MAX_MESSAGES,
        // and a signal is emitted; with 50 held, a 51st arrival removes index 0 and leaves 50.
        chatSocketRepository.events.collect { message ->
            messageBuffer += message
            if (messageBuffer.size > MAX_MESSAGES) messageBuffer.removeAt(0)
            eventChannel.emit(Unit)
        }
    }

    /** Whether the resolved chat is open, asked again now and then. */
    private suspend fun observeChatStatus() {
        // collectLatest cancels the polling loop whenever chatState changes, so only the current
        // chat is polled.
        chatState.collectLatest { chat ->
            if (chat !is ChatState.Resolved) {
                crowdChatState.value = CrowdChatState.Idle
                return@collectLatest
            }
            while (true) {
                // Only a status of exactly 1 counts as open; a null from a failed fetch shows
                // Closed.
                crowdChatState.value = if (fetchChatStatus(chat.chatId) == 1) CrowdChatState.Open else CrowdChatState.Closed
                delay(CHAT_STATUS_POLL_MS)
            }
        }
    }

    /** The QR code that takes a phone to the item's chat. */
    private suspend fun fetchItemChat(slug: String, item: ContentItem) {
        // The request is the chat link with the slug appended; the loader is handed this view
        // model.
        QrCodeLoader(this, QrCodeRequest(CHAT_LINK + slug)).run()
    }

    override fun onCleared() {
        // Runs as the view model is discarded, so these calls are made directly rather than in a
        // launched coroutine.
        chatSocketRepository.closeSession()
        itemState.value?.id?.let(watchProgressTracker::stop)
    }

    private fun startChatSession(channelId: String, item: ContentItem) {
        // Both start and end millis are required; without either one no session is opened.
        val channelStartMillis = item.startMillis ?: return
        val channelEndMillis = item.endMillis ?: return
        // Each bound is passed both as a number and as its decimal string.
        val channelStart = channelStartMillis.toString()
        val channelEnd = channelEndMillis.toString()
        // The session opens asynchronously, so startChatSession returns before it is open.
        viewModelScope.launch {
            chatSocketRepository.openSession(
                channelId = channelId,
                channelStartMillis = channelStartMillis,
                channelEndMillis = channelEndMillis,
                channelStart = channelStart,
                channelEnd = channelEnd,
                channelSlug = item.slug,
                programId = item.id,
                channelTitle = item.title,
            )
        }
    }

    /**
     * Needs both program bounds; without them progress stays Idle.
     */
    private fun startProgressSync(item: ContentItem) {
        val startMillis = item.startMillis ?: return
        val endMillis = item.endMillis ?: return
        val programStartTime = startMillis.toString()
        val programEndTime = endMillis.toString()
        viewModelScope.launch {
            try {
                val items = homeRepository.getProgress(
                    programStartTime = programStartTime,
                    programEndTime = programEndTime
                )
                // A bookmark failure yields an empty bookmark list, while a progress failure goes
                // to the catch block and resets the state to Idle.
                val bookmarked = runCatching { homeRepository.getBookmarks() }
                    .getOrDefault(emptyList())
                // Collects the item ids of the bookmarks into a set for membership checks.
                val bookmarkIds = bookmarked.mapTo(mutableSetOf()) { it.itemId }
                progressState.update {
                    ProgressState.Loaded(items = items, bookmarkIds = bookmarkIds)
                }
            } catch (error: Exception) {
                // Rethrows cancellation so the job ends instead of logging it as a failure.
                if (error is CancellationException) {
                    throw error
                }
                Log.d("PlayerViewModel", "Initial fetch failed: ${error.message}")
                progressState.update { ProgressState.Idle }
            }
        }
    }

    /**
     * The first non-blank id already on the source wins. A blank channel id yields empty.
     * Otherwise a home-feed lookup by homeProgramId, or a public program fetch, supplies the id.
     * Any other failure is logged and yields empty, which loadChat treats as no chat.
     */
    private suspend fun resolveCrowdChatId(source: CrowdChatSource): String {
        val existingId = source.crowdChatId.takeIf { it.isNotBlank() }
        if (existingId != null) {
            return existingId
        }
        val channelId = source.channelId
        if (channelId.isBlank()) {
            return ""
        }
        return try {
            if (source.isHomeFeed) {
                // A blank homeProgramId skips the lookup and yields empty.
                val localItem = source.homeProgramId.takeIf { it.isNotBlank() }?.let {
                    homeRepository.getHomeItem(it)
                }
                localItem?.chatId?.trim().orEmpty()
            } else {
                val channel = ChannelMapper.toItem(api.getPublicProgram(channelId, "google_tv"))
                channel.chatId?.trim().orEmpty()
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.e("PlayerViewModel", "Failed to resolve crowd chat id", error)
            ""
        }
    }

    private suspend fun runCountdown(target: ContentItem, isAutoFlow: Boolean) {
        // Counts down through five one-second ticks (remaining goes 5, 4, 3, 2, 1), then clears
        // the countdown and selects the target about five seconds after it began. Cancelling the
        // scope stops the countdown without switching items.
        for (remaining in 5 downTo 1) {
            countdownState.value = CountdownState.Running(
                countDownItem = target,
                remaining = remaining,
                isAutoFlow = isAutoFlow
            )
            delay(1000)
        }
        countdownState.value = CountdownState.Idle
        // Stops tracking the finished item before selectItem starts tracking the target.
        itemState.value?.id?.let { watchProgressTracker.stop(it) }
        selectItem(target)
    }

    private fun updateItemsWhere(
        id: Long,
        transform: (ProgressItem) -> ProgressItem
    ) {
        // update may rerun the lambda if the state changes concurrently, so the lambda must stay
        // free of side effects; it does nothing unless progress is Loaded.
        progressState.update { current ->
            val state = current as? ProgressState.Loaded ?: return@update current
            state.copy(items = state.items.map { item ->
                if (item.id == id) transform(item) else item
            })
        }
    }

    /**
     * Any failure becomes null, which observeChatStatus shows as Closed.
     */
    suspend fun fetchChatStatus(channelId: String): Int? {
        return try {
            chatApi.getChatStatus(channelId)
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Adds or removes the id from bookmarkIds; the call is ignored before progress has loaded.
     */
    fun setBookmarked(id: Long, isBookmarked: Boolean) {
        progressState.update { current ->
            val state = current as? ProgressState.Loaded ?: return@update current
            state.copy(
                bookmarkIds = if (isBookmarked) state.bookmarkIds + id else state.bookmarkIds - id
            )
        }
    }

    fun loadItemChat(item: ContentItem) {
        // Cancels before the slug check, so an item without a slug ends any QR load in progress
        // and starts none.
        itemJob?.cancel()
        val slug = item.slug ?: return
        itemJob = viewModelScope.launch {
            fetchItemChat(slug, item)
        }
    }

    /**
     * itemState is set first so the viewer count subscription and the UI switch over. The store
     * save then clears the item's saved and flagged marks through its defaults, and the QR load
     * and tracking start after that.
     */
    fun selectItem(item: ContentItem) {
        itemState.value = item
        store.saveItem(item)
        loadItemChat(item)
        watchProgressTracker.track(item.id, item)
    }

    init {
        // Viewer count observation starts whether or not the item is found.
        viewModelScope.launch { observeViewerCount() }
        val item = store.getItem(programId)
        // When the item is not found, chat, QR, tracking and progress are all left unstarted.
        if (item == null) {
            loadState.value = LoadState.NotFound()
        } else {
            loadState.value = LoadState.Found(item)
            // Live or linear items are keyed by their trimmed stream URL; other items by the part
            // of the id after the last underscore, so "a_b_42" gives "42".
            val key = if (item.isLive || item.kind.equals("linear", ignoreCase = true)) {
                StreamKey(item.streamUrl.orEmpty().trim())
            } else {
                IdKey(item.id.substringAfterLast('_'))
            }
            // Reload the chat only for a different channel or when it is not loaded yet
            if (key.value != lastChannelId || chatState.value !is ChatState.Resolved) {
                // In init this branch is always taken, because lastChannelId is still null and
                // chatState is still Idle.
                lastChannelId = key.value
                viewModelScope.launch { loadChat(key) }
            }
            loadItemChat(item)
            // Message collection and status polling run only for a found item.
            viewModelScope.launch { observeEvents() }
            watchProgressTracker.track(item.id, item)
            viewModelScope.launch { observeChatStatus() }
            // Progress sync starts last and needs the item's start and end millis.
            startProgressSync(item)
        }
    }

    private companion object {
        const val CHAT_LINK = "https://links.example/chat/"
        /**
         * While a chat is resolved, its status is fetched again every 30 seconds.
         */
        const val CHAT_STATUS_POLL_MS = 30_000L
        /**
         * Cap on buffered chat messages; the oldest are dropped first.
         */
        const val MAX_MESSAGES = 50
    }
}

package app.player

import app.model.ContentItem
import app.model.ProgressItem

/** Whether the player screen's item was found in the item store. */
sealed interface LoadState {
    data object Loading : LoadState
    class NotFound : LoadState
    data class Found(val item: ContentItem) : LoadState
}

/** The count down to the next item, which then plays. */
sealed interface CountdownState {
    data object Idle : CountdownState
    data class Running(val countDownItem: ContentItem, val remaining: Int, val isAutoFlow: Boolean) : CountdownState
}

/** Whether the crowd chat of the item is open (the backend's chat status). */
sealed interface CrowdChatState {
    data object Idle : CrowdChatState
    data object Open : CrowdChatState
    data object Closed : CrowdChatState
}

/** The item's crowd chat channel, once resolved. */
sealed interface ChatState {
    data object Idle : ChatState
    data class Resolved(val chatId: String) : ChatState
}

data class ChatMessage(val id: String, val author: String, val text: String, val liked: Boolean = false)

/** The channel's items around the program, and which of them are bookmarked. */
sealed interface ProgressState {
    data object Idle : ProgressState
    data class Loaded(val items: List<ProgressItem>, val bookmarkIds: Set<Long>) : ProgressState
}

/** Where to find an item's crowd chat: its own id, else its home-feed item's or its channel's program's. */
data class CrowdChatSource(val crowdChatId: String, val channelId: String, val isHomeFeed: Boolean, val homeProgramId: String)

/** Where the stream to play stands. */
sealed interface SourceState
data object SourceIdle : SourceState
data object SourceUnavailable : SourceState
data object SourceLoading : SourceState
data class SourceReady(val url: String) : SourceState
data class SourceFailed(val message: String) : SourceState

enum class PlayerStatus { IDLE, LOADING, READY }

/** The player screen's side sections (ActionDispatcher kind 5 opens the favourites). */
enum class PlayerSection { FAVORITES }

/** Player-side entry loads (coroutines/n0_2.kt case 3): the ids that are loading. */
data class ReadyState(val loadingIds: Set<Any?> = emptySet())

/** The player's display modes (StateSetter kind 8 keeps the chosen one); the screens that offer them aren't in the code. */
enum class PlayerMode

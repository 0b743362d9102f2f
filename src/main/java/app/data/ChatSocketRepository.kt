/*
 * Keeps at most one live chat collection. openSession fetches a grant, cancels the previous
 * session and relays the new channel's messages into the shared flow that events exposes.
 */
package app.data

import android.util.Log
import app.domain.ChatRepository
import app.player.ChatMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** The open crowd-chat session (one at a time): its messages come out of [events]. */
class ChatSocketRepository(private val chatRepository: ChatRepository) {
    private val scope = MainScope()
    private var session: Job? = null
    /**
     * The extra buffer of 64 lets emit go on without waiting for slow subscribers until 64
     * messages are queued. With no subscribers, messages are dropped.
     */
    private val messages = MutableSharedFlow<ChatMessage>(extraBufferCapacity = 64)
    val events: SharedFlow<ChatMessage> = messages

    /** Opens the chat of [channelId] for the program, closing the session before. */
    suspend fun openSession(
        channelId: String,
        channelStartMillis: Long,
        channelEndMillis: Long,
        channelStart: String,
        channelEnd: String,
        channelSlug: String?,
        programId: String,
        channelTitle: String,
    ) {
        val grant = chatRepository.grant(channelId)
        Log.i(TAG, "chat $channelId for $programId ($channelTitle, $channelSlug) $channelStart..$channelEnd, ${channelEndMillis - channelStartMillis} ms")
        // The old session is cancelled only after the grant succeeds, so a failed grant leaves the
        // old session running.
        closeSession()
        session = scope.launch { chatRepository.messages(grant).collect { messages.emit(it) } }
    }

    fun closeSession() {
        session?.cancel()
        session = null
    }

    private companion object {
        const val TAG = "ChatSocket"
    }
}

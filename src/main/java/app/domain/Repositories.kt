package app.domain

import app.network.model.ChatGrant
import app.player.ChatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The viewer's session: a session id, null while there is none. */
interface AuthRepository {
    val sessionFlow: StateFlow<String?>
}

/** Crowd chat: a grant for a channel, and the messages posted to it while collected. */
interface ChatRepository {
    suspend fun grant(channelId: String): ChatGrant

    fun messages(grant: ChatGrant): Flow<ChatMessage>
}

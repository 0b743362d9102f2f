/*
 * Gets a chat grant from the backend for a channel and this device, then streams that channel's
 * PubNub messages as ChatMessage values. grant must be called first, because messages needs the
 * grant's token and channel id to subscribe. Each collection of the returned flow opens its own
 * subscription.
 */
package app.data

import androidx.credentials.playservices.controllers.identityauth.beginsignin.DispatchCallable
import app.domain.ChatRepository
import app.network.api.ApiService
import app.network.model.ChatGrant
import app.network.model.PublicChatGrantRequest
import app.player.ChatMessage
import com.pubnub.api.PubNub
import com.pubnub.api.PubNubMessage
import com.pubnub.api.v2.PNConfiguration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Crowd chat over PubNub: the backend grants a channel, PubNub delivers what is posted to it. */
class ChatRepositoryImpl(private val api: ApiService, private val deviceId: String) : ChatRepository {
    override suspend fun grant(channelId: String): ChatGrant =
        api.requestPublicChatGrant(PublicChatGrantRequest(channelId, deviceId))

    override fun messages(grant: ChatGrant): Flow<ChatMessage> = callbackFlow {
        val subscription = PubNub(PNConfiguration(deviceId, grant.token)).subscription(grant.channelId)
        // trySend does not suspend the PubNub callback, so a message is dropped rather than waited
        // on when the flow's buffer is full.
        subscription.setOnMessage { trySend(toMessage(it as PubNubMessage)) }
        val scope = this
        // The subscription ends when the collector stops: DispatchCallable kind 14 unsubscribes and closes it.
        awaitClose { DispatchCallable(subscription, scope).invoke() }
    }

    private fun toMessage(message: PubNubMessage): ChatMessage {
        // A map payload supplies author and text. For any other payload, the author falls back to
        // the publisher (empty when null) and the text to the payload's string form.
        val body = message.message as? Map<*, *>
        return ChatMessage(
            id = message.timetoken.toString(),
            author = body?.get("author")?.toString() ?: message.publisher.orEmpty(),
            text = body?.get("text")?.toString() ?: message.message.toString(),
        )
    }
}

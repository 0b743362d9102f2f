// Stand-in for PubNub's Subscription (a chat SDK), with Java-style setters for its handlers.
package com.pubnub.api.v2.subscriptions

class Subscription {
    @JvmField var onMessage: ((Any) -> Unit)? = null
    @JvmField var onMessageAction: ((Any) -> Unit)? = null
    @JvmField var subscribed = true
    @JvmField var closed = false
    fun setOnMessage(l: ((Any) -> Unit)?) { onMessage = l }
    fun setOnMessageAction(l: ((Any) -> Unit)?) { onMessageAction = l }
    fun unsubscribe() { subscribed = false }
    fun close() { closed = true }
}

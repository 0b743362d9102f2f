// Stand-in for the PubNub client (a chat service that can't be had here): publish hands a message to every open
// subscription of the channel on this machine (in this process), with a timetoken that orders the messages.
package com.pubnub.api

import com.pubnub.api.v2.PNConfiguration
import com.pubnub.api.v2.subscriptions.Subscription
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class PubNub(val configuration: PNConfiguration) {
    /** An open subscription to [channel]: its onMessage gets a [PubNubMessage] for each message published there. */
    fun subscription(channel: String): Subscription =
        Subscription().also { channels.getOrPut(channel) { CopyOnWriteArrayList() } += it }

    fun publish(channel: String, message: Any) {
        val published = PubNubMessage(channel, message, configuration.userId, clock.incrementAndGet())
        channels[channel]?.removeIf { it.closed || !it.subscribed }
        channels[channel]?.forEach { it.onMessage?.invoke(published) }
    }

    private companion object {
        val channels = ConcurrentHashMap<String, CopyOnWriteArrayList<Subscription>>()
        val clock = AtomicLong(System.currentTimeMillis() * 10_000)
    }
}

/** A message as subscribers get it. */
class PubNubMessage(val channel: String, val message: Any, val publisher: String?, val timetoken: Long)

// Stand-in for PubNub's event engine and effect dispatcher (a chat SDK): each runs what was queued
// for it; a and b are their minified loop bodies.
package com.pubnub.internal.eventengine

class EffectDispatcher {
    @JvmField val effects = java.util.concurrent.LinkedBlockingQueue<Runnable>()

    companion object {
        @JvmStatic fun a(d: EffectDispatcher) { while (true) (d.effects.poll() ?: return).run() }
    }
}

class EventEngine(private val handle: (Any) -> Unit) {
    @JvmField val events = java.util.concurrent.LinkedBlockingQueue<Any>()

    companion object {
        @JvmStatic fun b(e: EventEngine) { while (true) e.handle(e.events.poll() ?: return) }
    }
}

// TEMP for the player branch: DispatchCallable (androidx/credentials/.../beginsignin/DispatchCallable.kt, the library
// area's file) with only kind 14, the crowd-chat teardown, so that the chat compiles before the real file is merged.
// Delete this file when the real one compiles.
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import com.pubnub.api.v2.subscriptions.Subscription
import kotlinx.coroutines.channels.ProducerScope

class DispatchCallable(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    @Suppress("UNUSED_PARAMETER")
    constructor(subscription: Subscription, owner: ProducerScope<*>) : this(subscription, 14)

    override fun invoke(): Any? {
        if (kind == 14) {
            val subscription = target as Subscription
            subscription.setOnMessage(null)
            subscription.setOnMessageAction(null)
            subscription.unsubscribe()
            runCatching { subscription.close() }
        }
        return Unit
    }
}

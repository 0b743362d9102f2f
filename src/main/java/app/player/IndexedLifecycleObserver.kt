package app.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import lifecycle.LifecycleHost
import lifecycle.LifecycleOwnerRef

/** Hands [host]'s lifecycle events to [ref]; [index] tells the registering site apart. */
class IndexedLifecycleObserver(@JvmField val index: Int, private val ref: LifecycleOwnerRef, private val host: LifecycleHost) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = ref.onEvent(event)
}

// Stand-in for the cast SDK's lifecycle glue: a host whose lifecycle takes observers (a = addObserver).
package lifecycle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleRef(private val lifecycle: androidx.lifecycle.Lifecycle) { fun a(observer: LifecycleObserver) = lifecycle.addObserver(observer) }

class LifecycleHost(owner: LifecycleOwner) { @JvmField val lifecycle = LifecycleRef(owner.lifecycle) }

class LifecycleOwnerRef(@JvmField val onEvent: (androidx.lifecycle.Lifecycle.Event) -> Unit)

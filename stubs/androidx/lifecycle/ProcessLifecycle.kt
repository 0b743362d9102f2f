// Stand-in for lifecycle-process' ProcessLifecycleOwner under its minified names: M_2 (a started
// count, b resumed count, c pause sent, d stop sent, f its registry).
package androidx.lifecycle

class M_2 : LifecycleOwner {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = true
    @JvmField var d = true
    @JvmField val f = ProcessRegistry(this)
    override val lifecycle: Lifecycle get() = f
}

class ProcessRegistry(owner: LifecycleOwner) : LifecycleRegistry(owner) {
    fun f(event: Lifecycle.Event) = handleLifecycleEvent(event)
}

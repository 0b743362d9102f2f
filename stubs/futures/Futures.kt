// Stand-in for Guava's AbstractFuture states and a cancellable task.
package futures

open class FutureState(@JvmField val value: Any?)

class CancelledState(@JvmField val interrupted: Boolean)

class ListenableTask {
    @JvmField var cancelled = false
    @JvmField var interrupted = false
    fun cancel(mayInterrupt: Boolean) { cancelled = true; interrupted = mayInterrupt }
}

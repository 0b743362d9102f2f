package app.command

import app.fetch.FetchCallback
import app.fetch.FetchCallbackAdapter
import java.lang.ref.WeakReference

/**
 * A piece of work that reports through a FetchCallback and is retried while [retriesLeft] and
 * [retryPolicy] allow. [state]: 0 new, 1 running, 3 timed out, 4 finished, 5 cancelled.
 */
open class Command(
    val tag: String,
    var retriesLeft: Int,
    val retryPolicy: RetryPolicy?,
    private val work: (FetchCallback) -> Unit,
) {
    var state = 0
    var callbackRef: WeakReference<FetchCallback>? = null

    /** Runs the work once; the first run remembers [callback] as the one that gets the success. */
    fun execute(callback: FetchCallback, first: Boolean) {
        if (first) callbackRef = WeakReference(callback)
        synchronized(this) { state = 1 }
        work(FetchCallbackAdapter(this, callback))
    }

    /** Releases what a run holds; the base command holds nothing beyond its callback reference. */
    open fun cleanup() {}

    fun interface RetryPolicy {
        fun shouldRetry(error: FetchError): Boolean
    }
}

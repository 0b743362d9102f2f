/*
 * Data class bundling a result with an optional handler, cancellation callback, idempotent-resume
 * token and cancellation cause.
 */
package app.coroutines

data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: i_2? = null,
    @JvmField val onCancellation: Function3<*, *, *, *>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)

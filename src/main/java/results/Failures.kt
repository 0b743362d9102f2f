package results

object Failures {
    /** A failed result holding [error] (what runCatching gives for a throw). */
    @JvmStatic fun capture(error: Throwable): Result<Nothing> = Result.failure(error)
}

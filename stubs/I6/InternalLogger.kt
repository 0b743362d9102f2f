// Stand-in for the Datadog SDK's internal logger and its log targets, under the minified names called.
package I6

/** The SDK's internal logger: writes each message to the Android log at its level (2 verbose .. 6 error). */
open class c {
    open fun log(level: Int, targets: List<b_2>, message: () -> String, throwable: Throwable?) {
        android.util.Log.println(level.coerceIn(2, 7), "Datadog" + targets, message() + (throwable?.let { ": $it" } ?: ""))
    }
}

/** Who a log message is for: a the user, b the SDK maintainers, c telemetry. */
enum class b_2 { a, b, c }

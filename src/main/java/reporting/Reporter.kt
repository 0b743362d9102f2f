package reporting

import android.util.Log

/** The app's error reporter: each report goes to the log with its attributes. */
class Reporter {
    class ReportLogger {
        fun log(message: String, error: Throwable?, attributes: Map<String, Any?>) = Log.e("Reporter", "$message $attributes", error)
    }

    private val logger = ReportLogger()
    fun logger() = logger
}

package app.analytics

import analytics.AnalyticsClient
import android.util.Log

/** Sends the app's analytics events to the analytics service; [logger] writes its error reports. */
class AnalyticsTracker(private val client: AnalyticsClient) {
    private val logger = Logger()

    /** Delivers the event's payload whichever name carries it. */
    fun track(event: AnalyticsEvent) = client.track(event.name, event.params + event.properties)

    fun logger(): Logger = logger

    class Logger {
        fun log(level: Int, message: String, throwable: Throwable?, params: Map<String, String>) {
            Log.println(level, TAG, if (params.isEmpty()) message else "$message $params")
            if (throwable != null) Log.println(level, TAG, Log.getStackTraceString(throwable))
        }

        fun log(message: String, throwable: Throwable?, params: Map<String, String>) = log(Log.WARN, message, throwable, params)
    }

    private companion object {
        const val TAG = "AnalyticsTracker"
    }
}

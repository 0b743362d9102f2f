// Stand-in for the analytics service (outside code that can't be had here): it writes each event it
// gets, name and payload, to the log under the tag "Analytics".
package analytics

import android.util.Log

class AnalyticsClient {
    fun track(name: String, payload: Map<String, Any?>) {
        Log.i(TAG, "$name $payload")
    }

    companion object {
        const val TAG = "Analytics"
    }
}

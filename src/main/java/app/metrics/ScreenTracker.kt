package app.metrics

import android.util.Log

/** Records which screen the user is on; [current] is the last one tracked. */
class ScreenTracker private constructor() {
    @Volatile var current: String? = null
        private set

    fun trackScreen(screenName: String, screenClass: String) {
        current = screenName
        Log.i(TAG, "$screenName ($screenClass)")
    }

    companion object {
        private const val TAG = "ScreenTracker"
        private val instance = ScreenTracker()

        @JvmStatic fun getInstance() = instance
    }
}

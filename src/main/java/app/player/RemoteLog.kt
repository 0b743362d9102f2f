package app.player

import android.util.Log

/**
 * The app's remote log: reports that support reads later (level 0 debug, 1 warning, 2 error). The remote log
 * service is outside code; the reports go to the device log under the tag "RemoteLog".
 */
class RemoteLog private constructor() {
    fun send(message: String, level: Int, error: Throwable?, metadata: Map<String, String>) {
        val priority = when (level) { 0 -> Log.DEBUG; 1 -> Log.WARN; else -> Log.ERROR }
        Log.println(priority, TAG, if (metadata.isEmpty()) message else "$message $metadata")
        if (error != null) Log.println(priority, TAG, Log.getStackTraceString(error))
    }

    companion object {
        private const val TAG = "RemoteLog"
        private val instance = RemoteLog()

        @JvmStatic
        fun get(): RemoteLog = instance
    }
}

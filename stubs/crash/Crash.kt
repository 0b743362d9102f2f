// Stand-in for Datadog's NDK crash reporting pieces: the logger it reports through, the reader of
// the NDK crash directory and the crash_log file's JSON.
package crash

import android.util.Log
import logging.Tag
import org.json.JSONObject

/** Writes each message to the Android log. */
class InternalLogger {
    fun log(level: Int, targets: List<Tag>, message: String, error: Throwable?) {
        Log.println(level, "Datadog", "$targets $message" + (error?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }
}

class CrashLog(@JvmField val signal: Int, @JvmField val timestamp: Long, @JvmField val message: String)

class CrashLogParser {
    fun parse(content: String): CrashLog = JSONObject(content).let { CrashLog(it.getInt("signal"), it.getLong("timestamp"), it.optString("message")) }
}

object CrashLogMessages {
    @JvmField val readFailed = "Error while trying to read the NDK crash directory"
}

/** The NDK crash directory and what was read from it (TaskRunner kind 12). */
class CrashLogReader(@JvmField val directory: Any?, @JvmField val logger: Any?, @JvmField val stateFactory: Any?, @JvmField val parser: Any?) {
    @JvmField var state: Any? = null
    @JvmField var crashLog: CrashLog? = null
    @JvmField var loaded = false
    fun markLoaded() { loaded = true }
}

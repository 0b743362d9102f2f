package logging;

import android.util.Log;

/**
 * The sync SDK's log: writes to the Android log what is at or above {@link #level} (an Android log
 * priority; InitDelegate sets it from the SDK options).
 */
public final class Logger {
    public static int level = Log.DEBUG;

    private Logger() {
    }

    public static void verbose(String tag, String message) {
        log(tag, message, Log.VERBOSE, null);
    }

    public static void debug(String tag, String message) {
        log(tag, message, Log.DEBUG, null);
    }

    public static void info(String tag, String message) {
        log(tag, message, Log.INFO, null);
    }

    public static void warn(String tag, String message) {
        log(tag, message, Log.WARN, null);
    }

    public static void log(String tag, String message, int priority, Throwable error) {
        if (priority >= level) {
            Log.println(priority, tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
        }
    }
}

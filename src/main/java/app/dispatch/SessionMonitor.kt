package app.dispatch

import android.os.Handler
import android.os.Looper

/** The app's flags; [timedOut] is set once a session has been idle for five minutes. */
class Flags {
    @Volatile @JvmField var timedOut = false
}

/**
 * Counts the time since the user's last action: every minute [elapsed] grows and TaskRunner kind 0
 * checks it against the five-minute timeout, flagging [owner]'s value. [touch] restarts the count.
 */
class SessionMonitor(@JvmField val owner: Lazy<Flags>) {
    @Volatile @JvmField var elapsed = 0L
    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            elapsed += TICK_MS
            TaskRunner(this@SessionMonitor, 0).run()
            handler.postDelayed(this, TICK_MS)
        }
    }

    fun start() = handler.postDelayed(tick, TICK_MS)

    fun touch() { elapsed = 0L }

    companion object { const val TICK_MS = 60_000L }
}

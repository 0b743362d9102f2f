package app.player

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.analytics.AnalyticsTracker
import com.theoplayer.android.api.player.Player

/**
 * The app's one video player (behind the home screen and on the player screen): the THEOplayer [player] and the
 * playback state that the screens show, kept in step with the player's events by [PlayerEventListener]. A stall
 * timer logs a load or seek that doesn't get to playing in time; a progress timer notices the end of the stream.
 */
class BgTheoPlayer(val player: Player, val analyticsTracker: AnalyticsTracker) {
    var isPlaying by mutableStateOf(false)
    var isBuffering by mutableStateOf(false)
    var isPaused by mutableStateOf(false)
    var hasEnded by mutableStateOf(false)
    var hasStarted = false
    /** Seconds to seek to once playing starts. */
    var pendingSeek: Double? = null
    val errorMessageState = mutableStateOf<String?>(null)
    /** The source last asked for, for reports when the player has none. */
    var fallbackSrc: String? = null
    /** The item whose stream is loaded. */
    var itemId: String? = null
    private var onEnded: (() -> Any?)? = null
    private val handler = Handler(Looper.getMainLooper())
    private val stallTimer = Runnable { logEvent(player, "STALLED") }
    private val seekTimer = Runnable { logEvent(player, "SEEK TIMEOUT") }
    private val progressTimer: Runnable = object : Runnable {
        override fun run() {
            if (!player.isEnded) {
                handler.postDelayed(this, PROGRESS_MS)
            } else if (!hasEnded) {
                isPlaying = false
                hasEnded = true
                logEvent(player, "ENDED")
                onEnded?.invoke()
            }
        }
    }

    init {
        player.addEventListener(PlayerEventListener(this, player))
    }

    val positionMs: Long get() = (player.currentTime * 1000).toLong()
    val durationMs: Long get() = player.duration.let { if (it.isNaN() || it.isInfinite()) -1L else (it * 1000).toLong() }

    /** Plays [url] from [positionSeconds]; [onEnded] runs when the stream ends. */
    fun load(url: String, positionSeconds: Double, muted: Boolean, autoplay: Boolean, onEnded: () -> Any?) {
        this.onEnded = onEnded
        fallbackSrc = url
        errorMessageState.value = null
        isPlaying = false
        hasStarted = false
        hasEnded = false
        isPaused = !autoplay
        isBuffering = true
        pendingSeek = positionSeconds.takeIf { it > 0 }
        resetTimers()
        player.muted = muted
        player.src = url
        if (autoplay) player.play()
        handler.postDelayed(stallTimer, STALL_MS)
        handler.removeCallbacks(progressTimer)
        handler.postDelayed(progressTimer, PROGRESS_MS)
    }

    fun play() {
        isPaused = false
        player.play()
    }

    fun pause() {
        isPaused = true
        isPlaying = false
        player.pause()
    }

    fun seek(seconds: Double) {
        cancelSeek()
        handler.postDelayed(seekTimer, STALL_MS)
        applySeek(player, seconds)
    }

    fun stop() {
        onEnded = null
        resetTimers()
        handler.removeCallbacks(progressTimer)
        player.pause()
        player.src = null
        isPlaying = false
        isBuffering = false
    }

    fun logEvent(player: Player, name: String) {
        Log.d(TAG, "event: $name (${playerContext()}) at ${player.currentTime}s")
    }

    fun onLoadedMetadata() {
        Log.d(TAG, "duration ${player.duration}s")
    }

    fun stopStallTimer() = handler.removeCallbacks(stallTimer)

    fun cancelSeek() = handler.removeCallbacks(seekTimer)

    fun resetTimers() {
        stopStallTimer()
        cancelSeek()
    }

    fun applySeek(player: Player, seconds: Double) {
        player.currentTime = seconds
    }

    fun playerContext(): String =
        "src=${player.src ?: fallbackSrc}, playing=$isPlaying, buffering=$isBuffering, paused=$isPaused, started=$hasStarted"

    private companion object {
        const val TAG = "BgTheoPlayer"
        const val STALL_MS = 15_000L
        const val PROGRESS_MS = 1_000L
    }
}

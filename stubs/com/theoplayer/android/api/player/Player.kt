// Stand-in for THEOplayer's Player (a video player: a renderer that can't be had here). It keeps its source,
// current time (seconds) and error. Setting src loads the source's HLS playlist over HTTP on a worker thread to
// learn its length (a playlist without #EXT-X-ENDLIST is live and never ends); a load that fails sets the error.
// It "plays" by advancing the current time on the main looper and dispatches the source-change, loaded-metadata,
// playing, seeked and error events to its listeners there. It draws no picture.
package com.theoplayer.android.api.player

import android.os.Handler
import android.os.Looper
import com.theoplayer.android.api.event.Event
import com.theoplayer.android.api.event.EventListener
import com.theoplayer.android.api.event.player.ErrorCategory
import com.theoplayer.android.api.event.player.ErrorCode
import com.theoplayer.android.api.event.player.ErrorEvent
import com.theoplayer.android.api.event.player.LoadedMetadataEvent
import com.theoplayer.android.api.event.player.PlayerError
import com.theoplayer.android.api.event.player.PlayingEvent
import com.theoplayer.android.api.event.player.SeekedEvent
import com.theoplayer.android.api.event.player.SourceChangeEvent
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

class Player {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<EventListener<Event>>()
    private var time = 0.0
    private var loaded = false
    private var load = 0

    /** Seconds; NaN until the playlist is loaded, infinite for a live stream. */
    var duration = Double.NaN
        private set
    var error: String? = null
        private set
    var isPaused = true
        private set
    var isEnded = false
        private set
    var muted = false

    var src: String? = null
        set(value) {
            field = value
            handler.removeCallbacks(tick)
            time = 0.0
            duration = Double.NaN
            error = null
            loaded = false
            isEnded = false
            val current = ++load
            dispatch(SourceChangeEvent())
            if (value != null) thread(isDaemon = true) { fetch(value, current) }
        }

    /** Setting it seeks: the time moves there and a seeked event follows. */
    var currentTime: Double
        get() = time
        set(value) {
            time = if (duration.isNaN()) value.coerceAtLeast(0.0) else value.coerceIn(0.0, duration)
            isEnded = false
            handler.post { dispatch(SeekedEvent()) }
        }

    fun addEventListener(listener: EventListener<Event>) {
        listeners += listener
    }

    fun removeEventListener(listener: EventListener<Event>) {
        listeners -= listener
    }

    fun play() {
        if (!isPaused) return
        isPaused = false
        if (loaded) start()
    }

    fun pause() {
        isPaused = true
        handler.removeCallbacks(tick)
    }

    private fun start() {
        if (isEnded) time = 0.0
        isEnded = false
        dispatch(PlayingEvent())
        handler.postDelayed(tick, TICK_MS)
    }

    private val tick: Runnable = object : Runnable {
        override fun run() {
            time = (time + TICK_MS / 1000.0).coerceAtMost(duration)
            if (time >= duration) {
                isEnded = true
                isPaused = true
            } else {
                handler.postDelayed(this, TICK_MS)
            }
        }
    }

    private fun fetch(url: String, current: Int) {
        val result = runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                val status = connection.responseCode
                if (status != 200) {
                    throw PlayerError("Could not load $url: HTTP $status", ErrorCode.MANIFEST_LOAD_ERROR, ErrorCategory.NETWORK)
                }
                connection.inputStream.bufferedReader().readText()
            } finally {
                connection.disconnect()
            }
        }.mapCatching(::lengthOf)
        handler.post {
            if (current != load) return@post
            result.onSuccess {
                duration = it
                loaded = true
                dispatch(LoadedMetadataEvent())
                if (!isPaused) start()
            }.onFailure {
                val playerError = it as? PlayerError
                    ?: PlayerError("Could not load $url: ${it.message}", ErrorCode.MANIFEST_LOAD_ERROR, ErrorCategory.NETWORK)
                error = playerError.message
                dispatch(ErrorEvent(playerError))
            }
        }
    }

    /** The playlist's length: the sum of its segments' #EXTINF durations, infinite without #EXT-X-ENDLIST. */
    private fun lengthOf(playlist: String): Double {
        if (!playlist.startsWith("#EXTM3U")) {
            throw PlayerError("Not an HLS playlist", ErrorCode.MANIFEST_PARSE_ERROR, ErrorCategory.MANIFEST)
        }
        if ("#EXT-X-ENDLIST" !in playlist) return Double.POSITIVE_INFINITY
        return playlist.lines().filter { it.startsWith("#EXTINF:") }
            .sumOf { it.removePrefix("#EXTINF:").substringBefore(',').toDouble() }
    }

    private fun dispatch(event: Event) = listeners.forEach { it.handleEvent(event) }

    private companion object {
        const val TICK_MS = 250L
    }
}

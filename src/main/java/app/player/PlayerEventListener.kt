/*
 * Turns THEOplayer events into state on the owning BgTheoPlayer: it sets the playing, buffering
 * and started flags, stops the stall timer, sets or clears the error message, and replays a seek
 * that was waiting for playback. Errors are also logged to Logcat, the analytics logger and
 * RemoteLog with the stream URL, the THEO error code and category, and the player context.
 */
package app.player

import android.util.Log
import com.theoplayer.android.api.event.Event
import com.theoplayer.android.api.event.EventListener
import com.theoplayer.android.api.event.player.ErrorEvent
import com.theoplayer.android.api.event.player.LoadedMetadataEvent
import com.theoplayer.android.api.event.player.PlayingEvent
import com.theoplayer.android.api.event.player.SeekedEvent
import com.theoplayer.android.api.event.player.SourceChangeEvent
import com.theoplayer.android.api.player.Player

class PlayerEventListener(
    private val owner: BgTheoPlayer,
    private val player: Player,
) : EventListener<Event> {
    override fun handleEvent(event: Event) {
        when (event) {
            is SourceChangeEvent -> owner.logEvent(player, "SOURCECHANGE")
            is LoadedMetadataEvent -> {
                owner.logEvent(player, "LOADEDMETADATA")
                owner.onLoadedMetadata()
            }
            is PlayingEvent -> {
                owner.isPlaying = true
                owner.isBuffering = false
                owner.hasStarted = true
                owner.stopStallTimer()
                // Playback is running again, so any earlier error message is cleared.
                owner.errorMessageState.value = null
                owner.logEvent(player, "PLAYING")

                // The pending seek is captured before cancelSeek and resetTimers run, so the value
                // applied is the one queued before this PLAYING event.
                val pendingSeek = owner.pendingSeek
                owner.cancelSeek()
                owner.resetTimers()
                if (pendingSeek != null) {
                    // Clearing it before applying means a later PLAYING event will not apply the
                    // same seek a second time.
                    owner.pendingSeek = null
                    owner.applySeek(player, pendingSeek)
                }
            }
            is SeekedEvent -> {
                runCatching { player.currentTime }.getOrDefault(0.0)
                owner.cancelSeek()
                owner.resetTimers()
                // A seek that ends after playback has started, while not paused, counts as playing
                // again even if no PLAYING event follows. Before the first start, or while paused,
                // the flags stay as they are.
                if (owner.hasStarted && !owner.isPaused && !owner.isPlaying) {
                    owner.isPlaying = true
                    owner.isBuffering = false
                    owner.stopStallTimer()
                }
            }
            is ErrorEvent -> {
                owner.isBuffering = false
                owner.isPlaying = false
                owner.stopStallTimer()
                // Each player query is wrapped in runCatching, so a failing accessor does not stop
                // the error handling.
                val theoError = runCatching { event.errorObject }.getOrNull()
                // The message comes from the event's error object, then from the player's error,
                // and otherwise from a fixed text.
                val msg = theoError?.message ?: runCatching { player.error }.getOrNull() ?: "Unknown playback error"
                owner.errorMessageState.value = msg
                val theoCode = runCatching { theoError?.code?.name }.getOrNull()
                val theoCategory = runCatching { theoError?.category?.name }.getOrNull()
                val playerContext = owner.playerContext()
                Log.e("BgTheoPlayer", "event: ERROR -> $msg (code=$theoCode category=$theoCategory)")
                // If the player's src cannot be read, fallbackSrc is used, and "unknown" is used
                // if that is null as well.
                val streamUrl = runCatching { player.src }.getOrNull() ?: owner.fallbackSrc
                // The code and category are added to the analytics params only when present.
                // player_context is always added.
                owner.analyticsTracker.logger().log(
                    level = Log.ERROR,
                    message = "Stream Error",
                    throwable = null,
                    params = mapOf(
                        "component" to "playback",
                        "stream_url" to (streamUrl ?: "unknown"),
                        "error_description" to msg,
                    ) + buildMap {
                        if (theoCode != null) {
                            put("theo_error_code", theoCode)
                        }
                        if (theoCategory != null) {
                            put("theo_error_category", theoCategory)
                        }
                        put("player_context", playerContext)
                    },
                )
                // Sending to RemoteLog is wrapped, so a failure there does not escape the
                // listener.
                runCatching {
                    RemoteLog.get().send(
                        message = "Playback error: $msg",
                        level = 2,
                        error = theoError,
                        metadata = buildMap {
                            put("stream_url", streamUrl ?: "unknown")
                            if (theoCode != null) {
                                put("theo_error_code", theoCode)
                            }
                            if (theoCategory != null) {
                                put("theo_error_category", theoCategory)
                            }
                            put("player_context", playerContext)
                        },
                    )
                }
            }
        }
    }
}

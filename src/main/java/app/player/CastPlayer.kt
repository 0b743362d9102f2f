package app.player

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.model.ContentItem
import app.sync.SyncClient
import model.VideoInfo
import model.VideoStatus
import androidx.navigation.NavController
import org.json.JSONObject
import playback.PlayerAdapter

/**
 * The app's player as a phone's cast drives it (CastSync.adapter.player): a load opens the player screen of the video
 * and plays its URL there from the position; while it plays, its status goes to the sync client every second.
 */
class CastPlayer(private val controller: PlayerController, private val itemStore: ItemStore) : PlayerAdapter {
    private val handler = Handler(Looper.getMainLooper())
    private var client: SyncClient? = null
    private val reporter: Runnable = object : Runnable {
        override fun run() {
            report()
            if (!controller.player.hasEnded) handler.postDelayed(this, REPORT_MS)
        }
    }

    override fun start(video: VideoInfo, position: Long, client: SyncClient) {
        val url = video.videoUrl.orEmpty()
        val item = ContentItem(id = video.guid ?: video.id, title = video.title.orEmpty(), isLive = video.isLive, streamUrl = url)
        itemStore.save(item)
        this.client = client
        controller.play(url, DirectSource(url), item, onEnded = ::report, positionMs = position)
        navController?.navigate("player/${item.id}")
        handler.removeCallbacks(reporter)
        handler.post(reporter)
    }

    override fun play() = controller.player.play()

    override fun pause() = controller.player.pause()

    override fun seek(position: Long) = controller.player.seek(position / 1000.0)

    override fun stop(reason: String) {
        handler.removeCallbacks(reporter)
        controller.player.stop()
        client = null
    }

    /** The stand-in player has one track of each kind, so there is nothing to switch. */
    override fun selectTracks(trackType: Int, tracks: List<JSONObject>) {
        Log.i(TAG, "tracks of type $trackType: $tracks")
    }

    private fun report() {
        val player = controller.player
        val status = VideoStatus().apply {
            state = when {
                player.hasEnded -> ENDED
                player.isPaused -> PAUSED
                else -> PLAYING
            }
            positionMillis = player.positionMs
            position = positionMillis.toInt()
            durationMillis = player.durationMs
            duration = durationMillis.toInt()
        }
        client?.onVideoStatus(status, player.isPaused, player.isBuffering)
    }

    companion object {
        private const val TAG = "CastPlayer"
        private const val REPORT_MS = 1000L
        private const val PLAYING = 3
        private const val PAUSED = 4
        private const val ENDED = 9

        /** The nav controller that the player screen opens in (MainActivity's). */
        var navController: NavController? = null
    }
}

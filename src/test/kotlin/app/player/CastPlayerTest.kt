/*
 * Sends a Cast load from a sender named "phone" through CastReceiverContext and checks that the
 * app's own player takes it. The launched activity must show the title and "Playing", and playback
 * must be at or past the requested start. A status carrying a position must also appear among the
 * context's sent messages. The stream comes from a local BackendServer, which stops after each
 * test.
 */
package app.player

import android.content.Intent
import app.Host
import app.di.AppGraph
import app.sync.CastSync
import backend.BackendServer
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.tv.CastReceiverContext
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A phone's cast load plays in the app's player, on the player screen, and its status goes back. */
@RunWith(RobolectricTestRunner::class)
class CastPlayerTest {
    private val backend = BackendServer()

    @After
    fun stop() = backend.stop()

    @Test
    fun castLoadPlaysInTheAppsPlayer() {
        CastReceiverContext.initInstance(RuntimeEnvironment.getApplication())
        // With no client left over, the launch intent below sets up CastSync's client for this
        // test.
        CastSync.client = null
        val activity = Host.launch(Intent(CastSync.ACTION_LAUNCH))
        val metadata = MediaMetadata().apply { putString("com.google.android.gms.cast.metadata.TITLE", "Cast highlights") }
        val info = MediaInfo("id-1", backend.baseUrl + "streams/p-replay-5.m3u8", 1, "application/x-mpegurl", metadata, JSONObject().put("guid", "g-1"), null)
        // The 2000 passed with the media info is the start position, which is why the player's
        // positionMs is checked against 2000.
        CastReceiverContext.getInstance().mediaManager.load("phone", MediaLoadRequestData(info, 2000))
        assertTrue(Host.waitFor { "Cast highlights" in Host.texts(activity) && "Playing" in Host.texts(activity) })
        assertTrue(AppGraph.current.playerController.player.positionMs >= 2000)
        // Index 2 of each sent entry holds the message text, and a "position" key there marks a
        // status sent back to the sender.
        assertTrue(Host.waitFor { CastReceiverContext.getInstance().sent.any { "\"position\"" in it[2] } })
    }
}

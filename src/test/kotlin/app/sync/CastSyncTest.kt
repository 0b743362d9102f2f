/*
 * Drives CastSync after the app is launched with its cast action intent. Media loads and commands
 * from CastReceiverContext, and hello messages on CastSync.NAMESPACE, reach a Player that records
 * each call as a string. Before each launch the client is cleared and a new recorder is installed,
 * so calls never carry over between tests. Other tests check remote-launch metrics, how statuses
 * sent back are rewritten, and that InitDelegate ignores a null player and counts repeated
 * initialisation.
 */
package app.sync

import android.content.Intent
import android.os.Looper
import android.util.Log
import app.Host
import com.ballyscorp.ballylive.TvApp
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.tv.CastReceiverContext
import logging.Logger
import model.VideoInfo
import model.VideoStatus
import options.SdkOptions
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import playback.PlayerAdapter

/** The app launched for casting; a phone's loads, commands and hellos come through the Cast stand-in. */
@RunWith(RobolectricTestRunner::class)
class CastSyncTest {
    /** The app's player as the sync messages drive it. */
    class Player : PlayerAdapter {
        /**
         * Each call is recorded as its name and arguments, joined by spaces, for comparison with
         * the expected lists.
         */
        val calls = mutableListOf<String>()
        lateinit var client: SyncClient
        /**
         * Keeps the client that start receives, so tests can report statuses through it.
         */
        override fun start(video: VideoInfo, position: Long, client: SyncClient) { calls += "start ${video.guid} ${video.title} $position"; this.client = client }
        override fun play() { calls += "play" }
        override fun pause() { calls += "pause" }
        override fun seek(position: Long) { calls += "seek $position" }
        override fun stop(reason: String) { calls += "stop $reason" }
        override fun selectTracks(trackType: Int, tracks: List<JSONObject>) { calls += "tracks $trackType" }
    }

    private val player = Player()
    /**
     * A getter, because initInstance runs again before each test.
     */
    private val cast get() = CastReceiverContext.getInstance()

    @Before
    fun castLaunch() {
        CastReceiverContext.initInstance(RuntimeEnvironment.getApplication())
        CastSync.client = null
        CastSync.adapter.player = player
        Host.launch(Intent(CastSync.ACTION_LAUNCH))
    }

    private fun load(guid: String, at: Long = 0) {
        val metadata = MediaMetadata().apply { putString("com.google.android.gms.cast.metadata.TITLE", "Title $guid") }
        val info = MediaInfo("id-$guid", "https://media.test/$guid.m3u8", 1, "application/x-mpegurl", metadata, JSONObject().put("guid", guid), null)
        cast.mediaManager.load("phone", MediaLoadRequestData(info, at))
        // Idling after each load makes its effect on the player finish before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun hello(sender: String) =
        cast.deliverMessage(CastSync.NAMESPACE, sender, """{"msg":"hello","type":"req","remoteInfo":{"model":"Phone"}}""")

    @Test
    fun loadAndCommandsDriveThePlayer() {
        // A pause before any load adds no call, so the expected list begins with start.
        cast.mediaManager.pause("phone")
        load("g1", 5000)
        cast.mediaManager.pause("phone")
        cast.mediaManager.play("phone")
        cast.mediaManager.seek("phone", 42000L)
        cast.mediaManager.stop("phone")
        // A stop from the sender reaches the player with the reason stop_by_user.
        assertEquals(listOf("start g1 Title g1 5000", "pause", "play", "seek 42000", "stop stop_by_user"), player.calls)
    }

    @Test
    fun loadWhilePlayingSwitchesThroughStopThenStart() {
        load("a")
        // Loading the same guid again at 3000 adds no call, while a new guid stops with
        // stop_implicit and starts at 1000.
        load("a", 3000)
        load("b", 1000)
        assertEquals(listOf("start a Title a 0", "stop stop_implicit", "start b Title b 1000"), player.calls)
    }

    @Test
    fun firstHelloWithinThreeSecondsMarksARemoteLaunch() {
        // MetricsAdapter is a single shared instance, so the flag is reset before the test.
        MetricsAdapter.getInstance().launchedByRemote = false
        hello("phone")
        assertTrue(MetricsAdapter.getInstance().launchedByRemote)
        // A second hello sent straight to the client logs SCREEN_REMOTE_CONNECTED again, but not a
        // second launch by remote.
        CastSync.client.onMessage(messages.HelloMessage().apply { type = "req" })
        val events = ShadowLog.getLogsForTag("VZBSDK_MetricsAdapter").map { it.msg.substringBefore(' ') }
        assertEquals(listOf("SCREEN_LAUNCHED_BY_REMOTE", "SCREEN_REMOTE_CONNECTED", "SCREEN_REMOTE_CONNECTED"), events)

        // Disconnecting clears launchedByRemote for the next launch.
        CastSync.client.disconnect()
        assertFalse(MetricsAdapter.getInstance().launchedByRemote)
        CastSync.client = null
        // The new launch wraps an AppLaunchDetector in a SyncClientExtension, and moving its
        // launchTime back 3000 places the next hello three seconds after launch, which no longer
        // counts as a remote launch.
        CastSync.onIntent(Intent(CastSync.ACTION_LAUNCH))
        ((CastSync.client as SyncClientExtension).wrappedClient as AppLaunchDetector).launchTime -= 3000
        hello("phone")
        assertFalse(MetricsAdapter.getInstance().launchedByRemote)
    }

    @Test
    fun statusesSentBackAreSanitized() {
        load("a")
        fun report(state: Int, position: Int, duration: Int, paused: Boolean = false): String {
            player.client.onVideoStatus(VideoStatus().apply { this.state = state; this.position = position; this.duration = duration }, paused, false)
            // The last sent message's text, at index 2, is parsed as JSON.
            val sent = JSONObject(cast.sent.last()[2])
            return "${sent.getInt("state")} ${sent.getInt("position")} ${sent.getInt("duration")}"
        }
        assertEquals("5 1000 60000", report(3, 1000, 60000))
        // A paused report with position and duration 0 sends state 4 but keeps the previous 1000
        // and 60000.
        assertEquals("4 1000 60000", report(3, 0, 0, paused = true))
        // Moving the last update back 3001 ms puts more than three seconds between updates before
        // the next report.
        player.client.sanitizer.lastUpdateMillis -= 3001
        assertEquals("6 1000 60000", report(2, 1000, 60000))
        // 58500 of 60000, 1500 from the end, is sent as state 9; the next report at 1000 is sent
        // as 11.
        assertEquals("9 58500 60000", report(3, 58500, 60000))
        assertEquals("11 1000 60000", report(3, 1000, 60000))
    }

    @Test
    fun initIsGuardedAndSetsTheLogLevel() {
        val model = SdkModel()
        val options = SdkOptions().apply { logLevel = SdkOptions.LogLevel.ERROR }
        // Both delegates share one model; the first initialize with a null player leaves it
        // uninitialised.
        val init = InitDelegate(InitDelegate(null, model, 0), model, 1)
        val app = RuntimeEnvironment.getApplication() as TvApp
        init.initialize(app, null, options)
        assertFalse(model.initialized)
        init.initialize(app, player, options)
        init.initialize(app, player, options)
        // Two calls with a player mark the model initialised once and count one duplicate, and the
        // ERROR option sets Logger.level to 6, Log.ERROR.
        assertEquals(listOf(true, 1, 6), listOf(model.initialized, model.duplicateInitCount, Logger.level))
        // Logger.level is global, so it is restored to DEBUG for later tests.
        Logger.level = Log.DEBUG
    }
}

package app.player

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.Host
import app.di.AppGraph
import com.pubnub.api.PubNub
import com.pubnub.api.v2.PNConfiguration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog

/** Deep links open the player screen: its stream plays, its crowd chat, QR code and stats overlay show, its end is reported. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    // Each test ends drained, so no Compose work is left pending for the next one.
    @After fun settle() = Host.idle()

    /**
     * Shared servers mean Host.backend.programEvents collects events from every test in this
     * class, not only the current one.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = Host.startServers()

        @AfterClass @JvmStatic
        fun stopServers() = Host.stopServers()
    }

    private fun open(id: String) = Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("tvapp://program/$id")))

    /**
     * Matches a substring of any visible text, so longer strings such as "Up next: Foxes at Bears"
     * also count.
     */
    private fun shows(activity: android.app.Activity, text: String) = Host.waitFor { Host.texts(activity).any { text in it } }

    @Test
    fun linkOpensThePlayingProgramAndBackReturns() {
        val activity = open("p-live-1")
        assertTrue(shows(activity, "Hawks at Owls (live)"))
        assertTrue(shows(activity, "Playing"))
        assertTrue(AppGraph.current.playerController.player.hasStarted)
        Host.key(activity, "CENTER")
        // Back shows the shell's rails again, without the player's controls, and a card takes the focus.
        assertTrue(Host.waitFor { "Live now" in Host.texts(activity) && "Chat" !in Host.texts(activity) })
        val tree = Host.uiTree(activity)
        // The node printed after "focused" must be the card whose description is the program
        // title; the whole tree is the failure message.
        assertTrue(tree, tree.substringAfter("focused\n").trimStart().startsWith("desc=\"Hawks at Owls (live)\""))
    }

    @Test
    fun unknownProgramShowsTheError() {
        // The backend's 404 for an unknown id is shown on screen instead of the player.
        assertTrue(shows(open("p-unknown"), "Could not open the link: HTTP 404"))
    }

    @Test
    fun debugControlOpensTheDebugRoute() {
        val activity = open("p-replay-4")
        assertTrue(shows(activity, "Debug"))
        Host.click(activity, "Debug")
        // The debug route shows the base URL of the backend that Host started.
        assertTrue(shows(activity, "Backend: " + Host.backend.baseUrl))
    }

    @Test
    fun streamThatCannotLoadShowsWhy() {
        // A stream the backend cannot serve shows its path with the 404 and is reported under two
        // log tags.
        assertTrue(shows(open("p-gone-6"), "streams/p-gone-6.m3u8: HTTP 404"))
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").any { "Stream Error" in it.msg && "MANIFEST_LOAD_ERROR" in it.msg })
        assertTrue(ShadowLog.getLogsForTag("RemoteLog").any { "Playback error" in it.msg })
    }

    @Test
    fun chatShowsItsQrCodeAndWhatIsPostedToIt() {
        val activity = open("p-live-1")
        assertTrue(shows(activity, "Playing"))
        Host.click(activity, "Chat")
        assertTrue(Host.waitFor { "Chat QR code" in Host.uiTree(activity) })
        // A separate PubNub client publishes to the program's chat channel, and the screen shows
        // it as "author: text".
        PubNub(PNConfiguration("fan", "key")).publish("chat-hawks-owls", mapOf("author" to "Sam", "text" to "Go Hawks!"))
        assertTrue(shows(activity, "Sam: Go Hawks!"))
    }

    @Test
    fun endOfProgramIsReportedAndTheChannelsNextFollows() {
        val activity = open("p-live-1")
        // A longer wait of 30000 lets the program play to its end, and single() demands exactly
        // one event.
        assertTrue(Host.waitFor(30000) { Host.backend.programEvents.isNotEmpty() })
        assertEquals("""{"type":"FINISHED_PROGRAM","programId":"p-live-1"}""", Host.backend.programEvents.single().toString())
        assertTrue(shows(activity, "Up next: Foxes at Bears"))
        // After the notice, the next program's title and "Playing" must show together.
        assertTrue(Host.waitFor { "Foxes at Bears" in Host.texts(activity) && "Playing" in Host.texts(activity) })
    }

}

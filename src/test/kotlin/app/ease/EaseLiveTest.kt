/*
 * Tests the EaseLive view and the player overlay against an EaseLive server started on a free port
 * from stubs/easelive. The easelive.baseUrl setting points at that server before any test runs.
 * Network answers land on worker threads, so each test polls with await, which pumps the main
 * looper between checks. The first test drives the view directly: it checks the stage URL, then
 * checks that destroy releases the web view, handlers and request workers. The other two compose
 * the overlay in MainActivity and check the error broadcast, the analytics events, the back key,
 * and the release that follows when the overlay leaves composition.
 */
package app.ease

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import app.Host
import app.bridge.EaseLiveView
import app.core.EaseLiveError
import app.di.viewModelFactoryFor
import app.session.BridgeSession
import app.stage.StageView
import app.system.Broadcasts
import app.util2.PlayerOverlay
import com.ballyscorp.ballylive.MainActivity
import com.sun.net.httpserver.HttpServer
import easelive.EaseLiveServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

/** The EaseLive bridge and overlay against the EaseLive stand-in server that easelive.baseUrl points at. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-television")
class EaseLiveTest {
    companion object {
        /**
         * Shared by every test in the class; base is the server root against which stage URLs are
         * checked.
         */
        private lateinit var server: HttpServer
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun start() {
            // Port 0 lets the system pick a free port, which is then read back from the server's
            // address.
            server = EaseLiveServer.start(0, File("stubs/easelive"))
            base = "http://localhost:${server.address.port}"
            System.setProperty("easelive.baseUrl", base)
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    /** Idles the main looper until [done] holds: network answers arrive from worker threads. */
    private fun await(done: () -> Boolean) {
        // Up to 750 rounds of idle, check and 20 ms sleep, so at least 15 seconds of real time
        // before it gives up.
        repeat(750) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun loadsTheProgramAndItsStagePageThenReleases() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val frame = FrameLayout(activity)
        val view = EaseLiveView(activity, frame, "program-1", hashMapOf("startTime" to "5"), BridgeSession())
        await { view.stageView.url?.contains("programId=") == true }
        val url = shadowOf(view.stageView.webView).lastLoadedUrl
        assertEquals(view.stageView.url, url)
        // The stage page sits under the server root, and the startTime entry from the map passed
        // in becomes a query parameter beside programId.
        assertTrue(url, url.startsWith("$base/stage/demo?"))
        assertTrue(url, url.contains("programId=program-1") && url.contains("startTime=5"))

        // After destroy, the view drops its stage view, empties the frame and clears its handlers.
        // Each network and cache worker thread of the request queue must then end within two
        // seconds.
        view.destroy()
        assertNull(view.stageView)
        assertEquals(0, frame.childCount)
        assertTrue(view.handlers.isEmpty())
        val workers = view.restApi.requestQueue.networkWorkers.toList() + view.restApi.requestQueue.cacheWorker
        workers.forEach { it.join(2000) }
        assertTrue(workers.none { it.isAlive })
    }

    @Test
    fun unknownProgramShowsStatsUnavailableAndClosingReleases() {
        // Drops earlier log lines so that the analytics list below holds only this test's events.
        ShadowLog.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val errors = mutableListOf<EaseLiveError>()
        // Collects every EaseLiveError carried by an easelive.error broadcast.
        Broadcasts.register(activity, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                errors += intent.getSerializableExtra("error") as EaseLiveError
            }
        }, IntentFilter("easelive.error"))
        // Compose state, so setting it false later takes the overlay out of composition.
        var shown by mutableStateOf(true)
        var closeRequests = 0
        activity.setContent {
            if (shown) PlayerOverlay(true, { closeRequests++ }, l0.m.of(Modifier), null, "no-such-program", null, null, true, null, currentComposer, 0)
        }
        // Fetched from the activity's store; the checks on its view below rely on it being the
        // instance the overlay uses.
        val vm = ViewModelProvider(activity, viewModelFactoryFor(activity))[q5.m::class.java]
        await { errors.isNotEmpty() }
        // One more idle lets the screen recompose with the error before its texts are read.
        Host.idle()
        // An unknown program id comes back as a 404 that names that id as the resource.
        assertEquals(404, errors[0].statusCode)
        assertEquals("no-such-program", errors[0].resourceId)
        assertTrue(Host.texts(activity).toString(), "Stats are unavailable right now" in Host.texts(activity))
        // Keeps each message's first word, the event name, so that parameters do not affect the
        // comparison.
        val events = ShadowLog.getLogsForTag("Analytics").map { it.msg.substringBefore(' ') }
        assertEquals(listOf("EaseLive_Open", "EaseLive_Load_Error"), events)

        // The stage's web view sits in the overlay's container until the overlay leaves the screen.
        val web = vm.view!!.stageView.webView
        // Leaving composition must clear the view model's view and leave the web view captured
        // above with no parent.
        shown = false
        Host.idle()
        assertNull(vm.view)
        assertNull(web.parent)
    }

    @Test
    fun stageReadyShowsTheStageAndItsBackKeyAsksToClose() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Starts hidden, so the stage gets ready before the overlay is shown.
        var visible by mutableStateOf(false)
        var closeRequests = 0
        activity.setContent {
            PlayerOverlay(visible, { closeRequests++; visible = false }, l0.m.of(Modifier), null, "program-1", null, null, true, null, currentComposer, 0)
        }
        val vm = ViewModelProvider(activity, viewModelFactoryFor(activity))[q5.m::class.java]
        // Waits until the web view has loaded some URL before the bridge message is posted.
        await { vm.view?.stageView?.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        // The stage page's bridge message, as its script posts it.
        (vm.view!!.handlers[StageView.BRIDGE_NAME] as StageView.Messages).postMessage("""{"event":"app.ready"}""")
        // Waits for c to hold l5.q_2.a after the ready message.
        await { vm.c.value == l5.q_2.a }
        visible = true
        Host.idle()
        // Once the stage is ready, the overlay adds no text to the semantics tree.
        assertTrue(Host.texts(activity).isEmpty())
        val frame = vm.view!!.stageView.webView.parent as FrameLayout
        // Only an ACTION_UP back key goes to the web view's container. It must call the close
        // callback exactly once, and that callback also hides the overlay.
        frame.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        Host.idle()
        assertEquals(1, closeRequests)
        val events = ShadowLog.getLogsForTag("Analytics").map { it.msg.substringBefore(' ') }
        // The icon-viewed event comes before open, and the back key adds close.
        assertEquals(listOf("EaseLive_Icon_Viewed", "EaseLive_Open", "EaseLive_Close"), events)
    }
}

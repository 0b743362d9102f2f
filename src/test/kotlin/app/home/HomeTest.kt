/*
 * Drives the home screen through MainActivity under Robolectric. Host launches it, sends D-pad
 * keys and reads the semantics tree, against the backend server that Host starts for the class.
 * Two tests replace AppGraph.current with a graph on a port that does not answer, to reach the
 * error panel and its retry. The autoplay tests set a system property that is cleared after each
 * test. One of them runs the load-first-item continuation directly on hand-built content and a
 * separate player controller.
 */
package app.home

import analytics.AnalyticsClient
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import app.Host
import app.di.AppGraph
import androidx.compose.runtime.mutableStateOf
import app.metrics.ScreenTracker
import app.model.ContentItem
import app.player.BgTheoPlayer
import app.player.PlayerController
import backend.BackendServer
import com.theoplayer.android.api.player.Player
import content.ContentGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import state.ContentState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.net.ServerSocket

/** The home screen on the "shell" route, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = Host.startServers()

        @AfterClass @JvmStatic
        fun stopServers() = Host.stopServers()
    }

    /** Also lets network replies land and Compose's main-thread dispatcher drain before Robolectric drops the looper's messages (see LoginTest). */
    @After
    fun clearSettings() {
        // Clears autoplay so that it cannot carry into later tests, then settles for one second of
        // real time.
        System.clearProperty(HomeViewModel.AUTOPLAY_PROPERTY)
        Host.settle(1000)
    }

    /**
     * Checks up to 300 times with a 50 ms sleep and two idle rounds each, so at least 15 seconds,
     * and names what it waited for if it times out.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            Thread.sleep(50)
            Host.idle(2)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The content description (card title) under the focused node. */
    private fun focusedCard(activity: Activity): String {
        // Relies on the card's description appearing on a line below the focused line. If nothing
        // is focused, indexOfFirst gives -1 and the search starts from the top of the tree.
        val lines = Host.uiTree(activity).lines()
        val at = lines.indexOfFirst { it.trim() == "focused" }
        return lines.drop(at + 1).first { "desc=" in it }.substringAfter("desc=\"").substringBefore('"')
    }

    private fun pixel(activity: Activity, x: Int, y: Int): Int {
        // Draws the whole window into a fresh bitmap on each call, because no frame exists until
        // something draws it, then reads one ARGB pixel.
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    @Test
    fun railsFromTheBackendTakeDpadFocusAndOpenTheSelectedCard() {
        val activity = Host.launch()
        waitFor("the rails") { "Live now" in Host.texts(activity) }
        assertTrue(Host.texts(activity).containsAll(listOf("Home", "2 channels", "For you", "Replays", "Scan for rewards")))
        // The first card's image is the backend's red placeholder image (c0392b), once loaded.
        waitFor("the card image") { pixel(activity, 60, 210).let { Color.red(it) > 150 && Color.green(it) < 100 } }
        assertEquals("Hawks at Owls (live)", focusedCard(activity))
        Host.key(activity, "DOWN")
        assertEquals("Hawks at Owls (replay)", focusedCard(activity))
        Host.key(activity, "RIGHT")
        assertEquals("Foxes at Bears", focusedCard(activity))
        Host.key(activity, "CENTER")
        // CENTER on the focused card navigates to the player route, and the selected item can then
        // be found in the item store by its id.
        waitFor("the player route") { activity.navController.currentDestination?.route == "player/{programId}" }
        assertEquals("Foxes at Bears", AppGraph.current.itemStore.getItem("p-next-2")?.title)
    }

    @Test
    fun autoplayStartsTheFirstPlayableItem() {
        System.setProperty(HomeViewModel.AUTOPLAY_PROPERTY, "true")
        Host.launch()
        // Waits until the graph's shared player holds the id of the first playable item.
        waitFor("the item in the player") { AppGraph.current.playerController.player.itemId == "p-live-1" }
        AppGraph.current.playerController.player.stop() // its timers would hold up the next tests' screens
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun autoplaySkipsLockedAndUrlLessItemsTakesAChannelAndPlaysOnce() {
        val graph = AppGraph.current
        val viewModel = HomeViewModel(graph.api, graph.analyticsTracker, graph.itemStore, true)
        val player = PlayerController(BgTheoPlayer(Player(), graph.analyticsTracker))
        fun rail(vararg items: ContentItem) = ContentGroup("r", "r", items.map { i5.j(it, null) })
        // The first rail holds only a locked item and an item with no stream URL. The second rail
        // starts with a channel, followed by a playable item.
        val content = X.a0_2(mutableStateOf(ContentState(listOf(
            rail(ContentItem("locked", streamUrl = "u", locked = true), ContentItem("no-url")),
            rail(ContentItem("channel", isChannel = true), ContentItem("later", streamUrl = "u")),
        ))))
        // Runs the continuation twice on the same view model. The first run must pick the channel,
        // passing over the locked and URL-less items, and the second must play nothing. The id is
        // reset between runs so that the second check cannot see the first run's item.
        repeat(2) {
            val run = LoadFirstItemContinuation(true, viewModel, player, content, null) as suspend CoroutineScope.() -> Unit
            runBlocking { run() }
            assertEquals(if (it == 0) "channel" else null, player.player.itemId)
            player.player.itemId = null
        }
    }

    @Test
    fun backFocusesTheTabsAndTheProfileTabIsTrackedAndOpensSignIn() {
        val activity = Host.launch()
        waitFor("the rails") { "Live now" in Host.texts(activity) }
        // BACK moves focus to the tabs, RIGHT moves it to the profile tab, and CENTER opens that
        // tab, which leads to the sign-in screen.
        Host.key(activity, "BACK")
        Host.key(activity, "RIGHT")
        Host.key(activity, "CENTER")
        waitFor("the sign-in route") { "Sign in" in Host.texts(activity) }
        val tabs = ShadowLog.getLogsForTag(AnalyticsClient.TAG).map { it.msg }.filter { it.startsWith("Main Tab Viewed") }
        // Profile is logged before home, and the screen tracker still reports shell/home
        // afterwards.
        assertEquals(listOf("Main Tab Viewed {tab=profile}", "Main Tab Viewed {tab=home}"), tabs)
        assertEquals("shell/home", ScreenTracker.getInstance().current)
    }

    @Test
    fun aPageThatCannotLoadShowsThePanelWhoseBackLeaves() {
        // Nothing answers on port 1 of localhost, so the first page load fails and the error panel
        // appears.
        AppGraph.current = AppGraph("http://localhost:1/")
        val activity = Host.launch()
        waitFor("the panel") { "Something went wrong" in Host.texts(activity) }
        assertTrue(Host.texts(activity).containsAll(listOf("This page could not be loaded.", "Retry", "Back")))
        // One more idle lets the panel settle its focus before any key arrives.
        Host.idle()
        // The panel takes focus on Retry; Back is below it.
        Host.key(activity, "DOWN")
        Host.key(activity, "CENTER")
        // Back on the panel finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun retryLoadsWhatFailedAtTheStartOnceTheBackendAnswers() {
        // Opens and closes a socket to get a free port, so the graph points at a port that nothing
        // listens on yet.
        val port = ServerSocket(0).use { it.localPort }
        AppGraph.current = AppGraph("http://localhost:$port/")
        val activity = Host.launch()
        waitFor("the panel") { "Something went wrong" in Host.texts(activity) }
        // Also waits for the channel count to reach its failed state, so that retry starts after
        // every first load has failed.
        waitFor("the channel count's failed state") { "Loading…" !in Host.texts(activity) }
        // A backend started on that same port answers the requests that the retry makes.
        val backend = BackendServer(port)
        try {
            Host.idle()
            // CENTER presses Retry, which holds focus when the panel opens.
            Host.key(activity, "CENTER")
            waitFor("the rails, the channel count and the rewards code") {
                Host.texts(activity).containsAll(listOf("Live now", "2 channels", "Scan for rewards"))
            }
        } finally {
            // Runs even when the wait fails, so the port is closed for later tests.
            backend.stop()
        }
    }
}

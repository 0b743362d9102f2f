/*
 * Checks that the player screen for p-live-1 loads a stage page from Host.easeLive into a WebView.
 * The WebView's frame must stay invisible until Stats is clicked and hide again on BACK, with one
 * open and one close analytics event. The webView helper finds the WebView by walking the decor
 * view.
 */
package app.player

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.Host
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

/** The player screen hosts the program's EaseLive overlay; its own class, so no other player screen ran before it in this JVM. */
@RunWith(RobolectricTestRunner::class)
class StatsOverlayTest {
    @After fun settle() = Host.idle()

    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = Host.startServers()

        @AfterClass @JvmStatic
        fun stopServers() = Host.stopServers()
    }

    private fun open(id: String) = Host.launch(Intent(Intent.ACTION_VIEW, Uri.parse("tvapp://program/$id")))

    /**
     * Depth first in child order; returns the first WebView found, or null when the tree has none.
     */
    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun statsButtonOpensTheProgramsEaseLiveStageAndBackClosesIt() {
        // The loading spinner animates forever: frames follow the looper's clock, not each vsync request.
        ShadowChoreographer.setPaused(true)
        val activity = open("p-live-1")
        // Waits until a WebView exists and has loaded a URL; the shadow records the last URL
        // loaded.
        assertTrue(Host.waitFor { webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null })
        val web = webView(activity.window.decorView)!!
        val url = shadowOf(web).lastLoadedUrl
        // The URL must be the stage/demo path on Host.easeLive's port and carry
        // programId=p-live-1; the URL is the failure message.
        assertTrue(url, url.startsWith("http://localhost:${Host.easeLive.address.port}/stage/demo?") && "programId=p-live-1" in url)
        // Visibility is checked on the WebView's parent frame, not on the WebView itself.
        val frame = web.parent as View
        assertEquals(View.INVISIBLE, frame.visibility)
        Host.click(activity, "Stats")
        assertEquals(View.VISIBLE, frame.visibility)
        Host.key(activity, "BACK")
        assertEquals(View.INVISIBLE, frame.visibility)
        assertTrue("Stats" in Host.texts(activity))
        // Keeps only the first word of each Analytics message and those starting with EaseLive, so
        // exactly one open then one close must be logged.
        val events = ShadowLog.getLogsForTag("Analytics").map { it.msg.substringBefore(' ') }.filter { it.startsWith("EaseLive") }
        assertEquals(listOf("EaseLive_Open", "EaseLive_Close"), events)
        // Drains pending work while the choreographer is still paused, before settle idles again.
        Host.idle()
    }
}

/*
 * Checks two TaskRunner uses under Robolectric, with the main looper's clock moved by hand. The
 * first test lets TvApp's startup work run, then times a session until its owner's flags report a
 * timeout. The second runs two runners on one pending popup and checks that its value reaches the
 * listener once.
 */
package app.pieces

import android.os.Looper
import app.dispatch.Flags
import app.dispatch.SessionMonitor
import app.dispatch.TaskRunner
import com.ballyscorp.ballylive.TvApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's own TaskRunner kinds: the WebView warm-up TvApp posts, and the session timeout check. */
@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    @Test fun appWarmsUpWebViewAndTimesOutAnIdleSession() {
        val app = RuntimeEnvironment.getApplication() as TvApp
        // Drains what the app posted while it was created, so the session owner and its clock
        // exist before time is moved.
        shadowOf(Looper.getMainLooper()).idle()
        val flags = app.sessionMonitor.owner.value
        // Four minutes leave the flag clear and one more sets it, so the timeout falls after four
        // minutes and by five; elapsed then reads 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        assertFalse(flags.timedOut)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertTrue(flags.timedOut)
        assertEquals(0L, app.sessionMonitor.elapsed)
    }

    @Test fun popupIsDeliveredOnceAndLeavesItsOwner() {
        val owner = popup.PopupOwner()
        val got = ArrayList<Any?>()
        val p = popup.PendingPopup(owner, "v", popup.DoneListener { got.add(it) })
        // The second run delivers nothing, so the list holds "v" once, and the owner's list is
        // empty after the first delivery.
        TaskRunner(p, 5).run(); TaskRunner(p, 5).run()
        assertEquals(listOf<Any?>("v"), got)
        assertTrue(owner.list.isEmpty())
    }
}

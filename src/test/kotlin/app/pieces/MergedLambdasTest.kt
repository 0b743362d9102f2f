/*
 * Checks TaskDispatcher's coroutine-context rules through an inline subclass. It also checks
 * several SingleLambda1 and MultiLambda2 instances, each selected by an integer, by feeding them
 * inputs and comparing the outputs. The cases are context-key lookups, a countdown step, context
 * unwrapping, context joining, saving the navigation state into a Bundle, and a composition-local
 * default that depends on the leanback feature. The opt-in covers BringIntoViewSpec.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.pieces

import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import app.Host
import app.coroutines.MultiLambda2
import app.coroutines.SingleLambda1
import app.coroutines.TaskDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The merged lambda classes of app/coroutines and the dispatcher base, each computing from its inputs. */
@RunWith(RobolectricTestRunner::class)
class MergedLambdasTest {
    /**
     * Runs each block on the caller's thread and returns continuations unchanged, so no threads
     * are involved.
     */
    class Inline : TaskDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
        override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
    }

    @Test
    fun dispatcherAnswersItsOwnKeysOnly() {
        val dispatcher = Inline()
        // The dispatcher answers both its own key and ContinuationInterceptor. It removes itself
        // only for its own key and leaves itself in place for any other key.
        assertSame(dispatcher, dispatcher[TaskDispatcher.Key])
        assertSame(dispatcher, dispatcher[ContinuationInterceptor])
        assertNull(dispatcher[CoroutineName])
        assertSame(EmptyCoroutineContext, dispatcher.minusKey(TaskDispatcher.Key))
        assertSame(dispatcher, dispatcher.minusKey(CoroutineName))
        assertThrows(IllegalArgumentException::class.java) { dispatcher.limitedParallelism(0) }
    }

    @Test
    fun countdownTickAndContextUnwrapping() {
        val tick = SingleLambda1(22)
        // An active value with h = 3 steps down to 2, and h = 0 stays at 0. An inactive value
        // comes back as the same instance.
        assertEquals(2, (tick(i5.g_2(3, true)) as i5.g_2).h)
        assertEquals(0, (tick(i5.g_2(0, true)) as i5.g_2).h)
        val paused = i5.g_2(3, false)
        assertSame(paused, tick(paused))

        val base = RuntimeEnvironment.getApplication().baseContext
        // A ContextWrapper is unwrapped to the context it wraps.
        assertSame(base, SingleLambda1(26)(ContextWrapper(base)))
        assertEquals(false, SingleLambda1(18)(F0.H(2)))
        assertEquals(true, SingleLambda1(18)(null))
    }

    @Test
    fun contextJoinPutsTheInterceptorOutermost() {
        // When both sides carry a CoroutineName, the right-hand one wins.
        val joined = MultiLambda2(23)(Dispatchers.Unconfined + CoroutineName("a"), CoroutineName("b")) as CoroutineContext
        assertEquals("b", joined[CoroutineName]!!.name)
        // The fold visits the name before the dispatcher, so the join moves the interceptor to the
        // end of the context. MultiLambda2(22) adds ", " only between items.
        assertEquals("CoroutineName(b), Dispatchers.Unconfined", joined.fold("") { acc, element -> MultiLambda2(22)(acc, element) as String })
        assertEquals(3, MultiLambda2(13)(5, null))
        // With Ltr the result is 0, and with Rtl the input 7 is returned.
        assertEquals(0, MultiLambda2(14)(7, androidx.compose.ui.unit.LayoutDirection.Ltr))
        assertEquals(7, MultiLambda2(14)(7, androidx.compose.ui.unit.LayoutDirection.Rtl))
    }

    @Test
    fun savedNavigationStateKeepsTheNavigatorsState() {
        val navigator = object : androidx.navigation.Navigator<androidx.navigation.NavDestination>() {
            override fun createDestination() = androidx.navigation.NavDestination(this)
            override fun onSaveState() = android.os.Bundle().apply { putInt("top", 3) }
        }
        val controller = F3.ControllerState(F3.Navigators(mapOf("screens" to navigator)), ArrayDeque(), emptyMap(), emptyMap())
        // Saving yields a Bundle under the navigator-state key. It holds a list of navigator names
        // plus, under each name, the Bundle that navigator's onSaveState returned.
        val state = (MultiLambda2(15)(null, F3.B_2(controller, false)) as android.os.Bundle)
            .getBundle("android-support-nav:controller:navigatorState")!!
        assertEquals(listOf("screens"), state.getStringArrayList("android-support-nav:controller:navigatorState:names"))
        assertEquals(3, state.getBundle("screens")!!.getInt("top"))
    }

    @Test
    fun computedDefaultReadsTheLeanbackFeature() {
        // The computed default checks the leanback feature through the package manager, so it has
        // to be set before composition.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val local = compositionLocalWithComputedDefaultOf { SingleLambda1(15)(this) as BringIntoViewSpec }
        var spec: BringIntoViewSpec? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { spec = local.current }
        // Idling lets the composition run, which is when spec is assigned.
        Host.idle()
        assertSame(C.e_2.b, spec)
    }
}

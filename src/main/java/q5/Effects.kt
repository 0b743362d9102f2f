package q5

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.Key
import com.theoplayer.android.api.player.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

// PlayerOverlay's effects (suspend blocks for LaunchedEffect; the last argument, a completion, is
// always null) and its view and key handlers.

/** Player, start time and activity go to the view model. */
fun e_2(vm: m, player: Player?, startTime: Long?, isActive: Boolean, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { vm.onPlayer(player, startTime, isActive) }

/** Once the container exists, the view model builds the program's EaseLive view in it. */
fun f_2(activity: Activity?, contentId: String?, vm: m, container: MutableState<Any?>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val frame = container.value as FrameLayout?
    if (activity != null && frame != null && contentId != null) vm.attach(activity, contentId, frame)
}

/** Another program, or a retry after an error, is loaded into the existing view. */
fun g_2(contentId: String?, vm: m, stats: State<Any?>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (contentId != null && (contentId != vm.programId || stats.value is l5.n)) vm.load(contentId)
}

fun h(stats: State<Any?>, visible: State<Any?>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { Log.d("EaseLive", "overlay ${stats.value}, visible ${visible.value}") }

/** The host learns each stats state. */
fun i_2(stats: State<Any?>, onStateChanged: ((l5.r) -> Unit)?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { onStateChanged?.invoke(stats.value as l5.r) }

/** A close request of the visible overlay goes to the host. */
fun j(visible: Boolean, onRequestClose: () -> Unit, closeRequest: State<Any?>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { if (visible && (closeRequest.value as l5.f_2).closeRequested) onRequestClose() }

/** Opening and closing, tracked by the view model. */
fun k(visible: Boolean, vm: m, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { vm.onVisible(visible) }

/** While composed, the stage handing focus back closes the visible overlay. */
fun l_2(vm: m, onRequestClose: () -> Unit, visible: State<Any?>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    vm.onClose = { if (visible.value == true) onRequestClose() }
    try {
        awaitCancellation()
    } finally {
        vm.onClose = null
    }
}

/** A visible, ready overlay moves focus into the stage. */
fun b_2(visible: Boolean, vm: m, contentId: String?, activity: Activity?, stats: State<Any?>, container: MutableState<Any?>,
        completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    if (visible && stats.value == l5.q_2.a) (container.value as FrameLayout?)?.requestFocus()
}

/** The AndroidView factory: the stage's container, which closes the overlay on back while visible. */
fun a_2(visibleState: State<Any?>, onRequestClose: State<Any?>, visible: Boolean, container: MutableState<Any?>): (Context) -> View = { context ->
    val frame = object : FrameLayout(context) {
        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (event.keyCode == KeyEvent.KEYCODE_BACK && visibleState.value == true) {
                @Suppress("UNCHECKED_CAST")
                if (event.action == KeyEvent.ACTION_UP) (onRequestClose.value as () -> Unit)()
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }
    frame.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    container.value = frame
    frame
}

/** The overlay box's keys: back asks to close the visible overlay. */
fun c(visible: Boolean, vm: m, stats: State<Any?>): (androidx.compose.ui.input.key.KeyEvent) -> Boolean = { event ->
    if (visible && event.key == Key.Back) {
        if (event.type == KeyEventType.KeyUp) vm.requestClose()
        true
    } else {
        false
    }
}

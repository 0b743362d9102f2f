package q5

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.analytics.EaseLiveClose
import app.analytics.EaseLiveIconViewed
import app.analytics.EaseLiveLoadError
import app.analytics.EaseLiveOpen
import app.bridge.EaseLiveView
import app.core.EaseLiveError
import app.session.BridgeSession
import app.system.Broadcasts
import com.theoplayer.android.api.player.Player
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The EaseLive overlay's view model: it owns the overlay's EaseLiveView, follows its easelive.*
 * broadcasts into the stats state [c], keeps the close request [d] and tracks the EaseLive events.
 * The program id doubles as content, stream and game id of the events: it is all the overlay knows.
 */
class m(private val tracker: AnalyticsTracker) : ViewModel() {
    private val stats = MutableStateFlow<l5.r>(l5.o.a)
    private val closeRequest = MutableStateFlow(l5.f_2(false))
    val c: StateFlow<l5.r> = stats
    val d: StateFlow<l5.f_2> = closeRequest
    var view: EaseLiveView? = null
    var programId: String? = null
    var player: Player? = null
    var startTime: Long? = null
    var active = false
    var visible = false
    private var opened = false
    /** Set while the overlay is composed: closes it when the stage hands focus back. */
    var onClose: (() -> Unit)? = null
    private var context: Context? = null
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = handle(intent)
    }

    fun onPlayer(player: Player?, startTime: Long?, isActive: Boolean) {
        this.player = player
        this.startTime = startTime
        this.active = isActive
    }

    /** Creates the view for [contentId] in [container]; the stage page gets the start time. */
    fun attach(activity: Activity, contentId: String, container: FrameLayout) {
        if (view != null) return
        val app = activity.applicationContext
        context = app
        Broadcasts.register(app, receiver, IntentFilter().apply {
            addAction("easelive.error")
            addAction("easelive.bridge.app.ready")
            addAction("easelive.app.unfocus")
        })
        programId = contentId
        stats.value = l5.p_2.a
        view = EaseLiveView(activity, container, contentId, props(), BridgeSession())
    }

    fun load(contentId: String) {
        val current = view ?: return
        programId = contentId
        stats.value = l5.p_2.a
        current.loadProgram(contentId, props())
    }

    private fun props() = HashMap<String, Any?>().apply { put("startTime", startTime?.toString()) }

    fun handle(intent: Intent) {
        val current = view ?: return
        if (intent.getIntExtra("easelive.instanceId", current.instanceId) != current.instanceId) return
        val id = programId.orEmpty()
        when (intent.action) {
            "easelive.error" -> {
                val error = (intent.getSerializableExtra("error") as? EaseLiveError)?.message
                stats.value = l5.n(error)
                tracker.track(EaseLiveLoadError(id, id, id, error = error))
            }
            "easelive.bridge.app.ready" -> {
                stats.value = l5.q_2.a
                // Ready while closed: the player shows the EaseLive icon.
                if (!visible && active) tracker.track(EaseLiveIconViewed(id, id, id))
            }
            "easelive.app.unfocus" -> onClose?.invoke()
        }
    }

    fun requestClose() {
        closeRequest.value = l5.f_2(true)
    }

    fun onVisible(visible: Boolean) {
        this.visible = visible
        val id = programId.orEmpty()
        if (visible) {
            opened = true
            tracker.track(EaseLiveOpen(id, id, id))
        } else if (opened) {
            opened = false
            closeRequest.value = l5.f_2(false)
            tracker.track(EaseLiveClose(id, id, id))
        }
    }

    /** Destroys the view and stops listening; safe to call more than once. */
    fun release() {
        view?.destroy()
        view = null
        context?.let { Broadcasts.unregister(it, receiver) }
        context = null
    }

    override fun onCleared() = release()
}

package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/** The crowd chat's status line: whether it is open and how many watch. */
data class StatusUi(val state: CrowdChatState, val viewers: Int?)

/** The crowd chat's messages and the QR code that takes a phone there. */
data class ChatUi(val messages: List<ChatMessage>, val qr: QrUi?)

/** The overlay's close (kind 0): hides it and scrolls it back to the top for the next time. */
class OverlayCallback(
    private val onToggle: () -> Unit,
    private val qrState: MutableState<QrUi?>,
    private val scrollState: MutableIntState,
    private val listState: MutableIntState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 0) return
        onToggle()
        if (qrState.value is QrFailed) qrState.value = null
        scrollState.intValue = 0
        listState.intValue = 0
    }
}

/** The overlay shown or hidden (kind 2): shown, it takes the focus; hidden, it scrolls back. */
class OverlayStateCallback(
    private val focusRequester: FocusRequester,
    private val qrState: MutableState<QrUi?>,
    private val scrollState: MutableIntState,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (kind != 2) return
        if (shown) {
            runCatching { focusRequester.requestFocus() }
        } else {
            scrollState.intValue = 0
            if (qrState.value is QrFailed) qrState.value = null
        }
    }
}

/** The overlay's player control (kind 1): pauses or resumes the stream. */
class PlayerCallback(private val player: BgTheoPlayer, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 1) return
        if (player.isPaused) player.play() else player.pause()
    }
}

/*
 * Draws the crowd chat panel as one fixed-width, padded column: a status line, a row with the
 * close button and the player toggle, the newest messages as buttons that report a like, then the
 * QR section chosen by the QR state. All data comes in through status and chat, and every user
 * action leaves through a callback; the panel keeps no state of its own.
 */
package crowdchat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.player.ChatMessage
import app.player.ChatUi
import app.player.CrowdChatState
import app.player.QrFailed
import app.player.QrLoading
import app.player.QrReady
import app.player.StatusUi
import dimens.scaledDp

/**
 * The crowd chat panel: its status, the controls (close, pause or play), the latest messages (a message's button
 * likes it) and the QR code that takes a phone to the chat. [onShown] hears when [visible] changes.
 */
@Composable
fun CrowdChatContent(
    modifier: Modifier,
    status: StatusUi,
    chat: ChatUi,
    visible: Boolean,
    onLike: (ChatMessage) -> Unit,
    onClose: () -> Unit,
    onQrViewed: () -> Unit,
    onShown: (Boolean) -> Unit,
    onPlayerToggle: () -> Unit,
) {
    // Keyed on visible, so onShown runs at first composition and then only when the flag flips,
    // not on each recomposition.
    LaunchedEffect(visible) { onShown(visible) }
    Column(modifier.width(scaledDp(560f)).background(Color(0xCC202020)).padding(8.dp)) {
        val state = when (status.state) {
            CrowdChatState.Open -> "open"
            CrowdChatState.Closed -> "closed"
            CrowdChatState.Idle -> "not available"
        }
        // The viewer count is appended only when present, e.g. an open chat with 120 viewers reads
        // "Crowd chat: open · 120 watching".
        Text("Crowd chat: $state" + (status.viewers?.let { " · $it watching" } ?: ""), color = Color.White, fontSize = 14.sp)
        Row {
            Button(onClick = onClose) { Text("Close chat") }
            TextButton(onClick = onPlayerToggle) { Text("Pause / play", color = Color.White) }
        }
        // Shows at most the last six messages, oldest first; with fewer, all of them are shown.
        chat.messages.takeLast(VISIBLE_MESSAGES).forEach { message ->
            TextButton(onClick = { onLike(message) }) {
                Text("${message.author}: ${message.text}" + if (message.liked) "  ♥" else "", color = Color.White)
            }
        }
        when (val qr = chat.qr) {
            is QrReady -> {
                // Keyed on the ready QR value, so onQrViewed fires once per new code rather than
                // on every recomposition.
                LaunchedEffect(qr) { onQrViewed() }
                Text("Chat on your phone", color = Color.White, fontSize = 12.sp)
                Image(qr.bitmap.asImageBitmap(), contentDescription = "Chat QR code", modifier = Modifier.size(scaledDp(200f)))
            }
            QrLoading -> Text("Loading QR code…", color = Color.White, fontSize = 12.sp)
            QrFailed -> Text("QR code unavailable", color = Color.White, fontSize = 12.sp)
            // With no QR state the section draws nothing.
            null -> Unit
        }
    }
}

private const val VISIBLE_MESSAGES = 6

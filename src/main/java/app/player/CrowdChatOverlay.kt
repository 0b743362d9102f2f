/*
 * Builds the crowd chat overlay by reading the status, chat and visibility states and passing
 * them, with view-model callbacks and wrappers over the player, QR, scroll and list state, to
 * CrowdChatContent.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import crowdchat.CrowdChatContent
import dimens.scaledDp
import androidx.compose.ui.focus.FocusRequester

@Composable
fun AnimatedVisibilityScope.CrowdChatOverlay(
    viewModel: PlayerViewModel,
    onToggle: () -> Unit,
    player: BgTheoPlayer,
    statusState: MutableState<StatusUi>,
    chatState: MutableState<ChatUi>,
    visibleState: MutableState<Boolean>,
    qrState: MutableState<QrUi?>,
    scrollState: MutableIntState,
    listState: MutableIntState,
    dispatcher: FocusRequester,
) {
    // Reading through delegates subscribes this composable to each state, so a new status, chat or
    // visibility value recomposes the overlay with fresh arguments.
    val status by statusState
    val chat by chatState
    val visible by visibleState
    CrowdChatContent(
        Modifier.padding(top = scaledDp(122f), end = scaledDp(27f)),
        status,
        chat,
        visible,
        viewModel::onCrowdChatLikeToggle,
        OverlayCallback(onToggle, qrState, scrollState, listState, 0),
        viewModel::trackCrowdChatQrCodeViewed,
        OverlayStateCallback(dispatcher, qrState, scrollState, 2),
        PlayerCallback(player, 1),
    )
}

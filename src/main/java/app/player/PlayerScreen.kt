/*
 * Holds the player screen composable and two static state setters. The screen gets its
 * PlayerViewModel from the current ViewModelStoreOwner and the shared PlayerController from
 * AppGraph. It collects the view model's flows and the player's error into Compose state.
 * LaunchedEffects then drive the side effects in order: loadSource for the item, controller.play
 * once the source turns SourceReady, focus moves, and onUserActionRequired when nothing can play.
 * The layout is a column of TvButtons and status Lines with two overlays over it, the crowd chat
 * and PlayerOverlay; focus requesters remembered outside them return focus when they close.
 */
package app.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.AppGraph
import app.di.viewModelFactoryFor
import app.dispatch2.ActionDispatcher
import app.model.ContentItem
import app.util2.PlayerOverlay

/** State setters that the app's callback classes call (StateSetter kind 9, ActionDispatcher kind 4). */
object PlayerScreen {
    /**
     * Takes MutableState<in Boolean>, so a state typed with a supertype of Boolean, such as
     * MutableState<Any?>, can be set too.
     */
    @JvmStatic
    fun setBooleanState(state: MutableState<in Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Writes intValue directly, so the value is never boxed as a MutableState<Int> would box it.
     */
    @JvmStatic
    fun setIntState(state: MutableIntState, value: Int) {
        state.intValue = value
    }
}

/**
 * The player screen of an item: its title and state (loading, not found, found), its stream playing in the app's
 * player, the count down to the next item, the crowd chat, and controls for back, crowd chat, login, the user's
 * account, the favourites ([onOpenFavorites], once ActionDispatcher kind 5 sets the FAVORITES section), debug and
 * the item's EaseLive stats overlay. It shares the player view model of its destination (the same
 * owner as the nav host's).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlayerScreen(
    pageTitle: String,
    contentItem: ContentItem?,
    onLoginRequested: () -> Any?,
    onUserActionRequired: () -> Any?,
    onOpenDebug: () -> Any?,
    pendingPlayerControlsResumeEpoch: Int,
    onCrowdAction: () -> Any?,
    deepLinkGameId: String?,
    isMuted: Boolean,
    onUserIconClick: () -> Any?,
    onBackClick: () -> Any?,
    isSaved: Boolean,
    isLive: Boolean,
    modifier: Modifier?,
    onOpenFavorites: () -> Any?,
) {
    // Composition fails here when no ViewModelStoreOwner is provided. The view model is scoped to
    // this owner, so every caller using the same owner gets the same PlayerViewModel.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner" }
    // Uses the owner's default creation extras when it offers them, otherwise
    // CreationExtras.Empty.
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    val viewModel = viewModel(PlayerViewModel::class.java, owner, factory = viewModelFactoryFor(owner), extras = extras)
    // remember has no keys, so AppGraph.current is read once for as long as this screen stays
    // composed.
    val controller = remember { AppGraph.current.playerController }
    val player = controller.player
    val load by viewModel.loadFlow.collectAsState()
    // The view model's item wins; the contentItem parameter is only the fallback while itemFlow
    // holds null.
    val item = viewModel.itemFlow.collectAsState().value ?: contentItem
    val source by viewModel.sourceState.collectAsState()
    val countdown by viewModel.countdownFlow.collectAsState()
    val crowdChat by viewModel.crowdChatFlow.collectAsState()
    val viewers by viewModel.viewerCount.collectAsState()
    val playerError by player.errorMessageState
    val chatOpen = remember { mutableStateOf(false) }
    val backFocus = remember { FocusRequester() }
    val chatFocus = remember { FocusRequester() }
    // scroll and list are remembered here rather than inside the chat overlay, so their values
    // outlive AnimatedVisibility removing its content.
    val scroll = remember { mutableIntStateOf(0) }
    val list = remember { mutableIntStateOf(0) }
    var statsOpen by remember { mutableStateOf(false) }
    // The PlayerOverlay callback below replaces this value, and the Stats button's visibility
    // depends on it.
    var stats by remember { mutableStateOf<l5.r>(l5.o.a) }
    val statsFocus = remember { FocusRequester() }
    val overlayFocus = remember { FocusRequester() }
    val section = remember { mutableStateOf<Any?>(null) }
    // Rebuilt only when the view model changes. It writes to section, which the effect keyed on
    // section.value consumes.
    val openFavorites = remember(viewModel) { ActionDispatcher(5, viewModel, section) }

    // Hands the deep-link game id to the view model each time it changes, null included.
    LaunchedEffect(deepLinkGameId) { viewModel.gameId = deepLinkGameId }
    // Gives Back the first focus. runCatching absorbs the exception requestFocus throws when the
    // requester is not attached yet.
    LaunchedEffect(Unit) { runCatching { backFocus.requestFocus() } }
    LaunchedEffect(pendingPlayerControlsResumeEpoch) {
        // Zero means no pending resume. Each new non-zero epoch relaunches the effect and moves
        // focus back to Back.
        if (pendingPlayerControlsResumeEpoch != 0) runCatching { backFocus.requestFocus() }
    }
    LaunchedEffect(section.value) {
        if (section.value == PlayerSection.FAVORITES) {
            // Clearing section before calling onOpenFavorites lets the same request repeat: the
            // next FAVORITES write changes the key again and relaunches the effect.
            section.value = null
            onOpenFavorites()
        }
    }
    // Focus moves into the stats overlay once it opens; the dismiss callback below moves it back.
    LaunchedEffect(statsOpen) { if (statsOpen) runCatching { overlayFocus.requestFocus() } }
    // The item's stream, unless the player plays it already (the home screen or a cast started it).
    LaunchedEffect(item?.id) {
        val current = item ?: return@LaunchedEffect
        // Reloads only when the player holds another item, has ended, or reports an error. For
        // example, opening the item the home screen already plays, with no error, leaves playback
        // running untouched.
        if (player.itemId != current.id || player.hasEnded || player.errorMessageState.value != null) {
            viewModel.loadSource(StreamSource(current))
        }
    }
    LaunchedEffect(source) {
        // Only SourceReady starts playback. SourceReady is a data class, so a second ready state
        // with the same URL compares equal and does not restart the stream.
        val ready = source as? SourceReady ?: return@LaunchedEffect
        val current = item ?: return@LaunchedEffect
        // onPlaybackEnded becomes the player's onEnded callback, which BgTheoPlayer's progress
        // timer runs once the stream ends.
        controller.play(ready.url, DirectSource(ready.url), current, viewModel::onPlaybackEnded, muted = isMuted)
    }
    // Nothing to watch here: the user has to act.
    LaunchedEffect(load is LoadState.NotFound, playerError != null, source is SourceFailed) {
        // The keys are three booleans, so the effect reruns only when one of them flips. A second
        // condition turning true calls onUserActionRequired again.
        if (load is LoadState.NotFound || playerError != null || source is SourceFailed) onUserActionRequired()
    }

    // A null modifier falls back to the plain Modifier.
    Box((modifier ?: Modifier).fillMaxSize().background(Color.Black).padding(16.dp)) {
        Column {
            Text(item?.title ?: pageTitle, color = Color.White, fontSize = 24.sp)
            FlowRow {
                TvButton("Back", { onBackClick() }, Modifier.focusRequester(backFocus))
                TvButton("Chat", {
                    chatOpen.value = !chatOpen.value
                    onCrowdAction()
                })
                TvButton("Login", { onLoginRequested() })
                TvButton("Account", { onUserIconClick() })
                TvButton("Favourites", { openFavorites() })
                TvButton("Debug", { onOpenDebug() })
                if (stats !is l5.n) TvButton("Stats", { statsOpen = true }, Modifier.focusRequester(statsFocus))
            }
            // For Found, the tags are joined with a middle dot: a live, saved item shows "Live ·
            // Saved", and one with neither shows "On demand". Either the isLive parameter or the
            // item's own flag marks it live.
            val itemState = when (load) {
                LoadState.Loading -> "Loading…"
                is LoadState.NotFound -> "Program not found"
                is LoadState.Found -> listOfNotNull("Live".takeIf { isLive || item?.isLive == true }, "Saved".takeIf { isSaved })
                    .joinToString(" · ").ifEmpty { "On demand" }
            }
            Line(itemState)
            // The order sets priority. A player error hides every source state, and source states
            // hide the player's flags; for example, a new stream loading after the old one ended
            // shows "Loading stream…".
            val playback = when {
                playerError != null -> playerError
                // source is a delegated property, so Kotlin cannot smart-cast it and the branch
                // casts explicitly.
                source is SourceFailed -> (source as SourceFailed).message
                source is SourceUnavailable -> "Stream unavailable"
                source is SourceLoading -> "Loading stream…"
                player.hasEnded -> "Ended"
                player.isPlaying -> "Playing"
                player.isPaused -> "Paused"
                player.isBuffering -> "Buffering…"
                else -> null
            }
            // Player and source failures show in red, every other status in white.
            playback?.let { Line(it, if (playerError != null || source is SourceFailed) Color(0xFFFF6B6B) else Color.White) }
            (countdown as? CountdownState.Running)?.let { Line("Up next: ${it.countDownItem.title} in ${it.remaining}") }
            viewers?.let { Line("$it watching") }
        }
        // Hiding removes the overlay's content from composition, so its scroll, list and focus
        // state live outside this block.
        AnimatedVisibility(chatOpen.value, Modifier.align(Alignment.TopEnd).focusRequester(chatFocus).focusGroup()) {
            // Keyed on crowdChat and viewers, so a change creates a new state holder rather than
            // updating the old one.
            val statusState = remember(crowdChat, viewers) { mutableStateOf(StatusUi(crowdChat, viewers)) }
            val chat = ChatUi(viewModel.chatMessages.toList(), viewModel.qrState.value)
            // A new ChatUi is built on every recomposition, but as a data class it compares equal
            // while the messages and QR state are unchanged, so the holder is kept.
            val chatState = remember(chat) { mutableStateOf(chat) }
            CrowdChatOverlay(
                viewModel, { chatOpen.value = false }, player, statusState, chatState, chatOpen,
                viewModel.qrState, scroll, list, chatFocus,
            )
        }
        // The item's EaseLive stats overlay runs while the screen shows; the Stats button opens it, back closes it.
        PlayerOverlay(statsOpen, {
            statsOpen = false
            // Focus returns to the Stats button, or to Back when that fails, for example when the
            // Stats button is not shown.
            runCatching { statsFocus.requestFocus() }.onFailure { runCatching { backFocus.requestFocus() } }
        }, l0.m.of(Modifier.focusRequester(overlayFocus)), { stats = it }, item?.id, player.player, item?.startTime, true, null, currentComposer, 0)
    }
}

/** A button that shows when it has the focus (a white outline), as a remote needs. */
@Composable
private fun TvButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Tracks focus so the white outline follows the remote's selection.
    var focused by remember { mutableStateOf(false) }
    Button(
        onClick = onClick,
        modifier = modifier.padding(end = 8.dp, top = 8.dp).onFocusChanged { focused = it.isFocused },
        border = if (focused) BorderStroke(2.dp, Color.White) else null,
    ) { Text(label) }
}

/**
 * The status line used for every line under the buttons, with white as the default colour.
 */
@Composable
private fun Line(text: String, color: Color = Color.White) {
    Text(text, color = color, fontSize = 16.sp, modifier = Modifier.padding(top = 8.dp))
}

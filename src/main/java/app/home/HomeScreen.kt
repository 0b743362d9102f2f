/*
 * Composes the home screen and coordinates its focus, loading and autoplay through remembered
 * flags and launched effects keyed on view model state. HomeScreen opens a group, calls the
 * private Home composable, and registers PageLoaderAction to compose it again. Home collects the
 * view model's flows and keeps the focused card's row and column in saveable state. Each effect
 * continuation receives the flags it works on. The layout stacks the tabs, a title, and scrolling
 * rails of cards, with a rewards QR column beside them and the error panel on top when it is
 * shown.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.model.ContentItem
import app.di.AppGraph
import app.player.RewardsQrLoading
import app.player.RewardsQrReady
import app.shell.ShellDestination
import app.ui.screens.ActionScreenContent
import app.ui.screens.PlanScreenContent
import app.ui.screens.panel
import app.util2.SectionCard
import app.util2.TitleWithSubtitle
import kotlinx.coroutines.CoroutineScope
import q0.w_2

/** Seconds autoplay waits before it falls back to the continue-watching item. */
private const val AUTOPLAY_DELAY_SECONDS = 5

fun setFlag(state: MutableState<in Boolean>, value: Boolean) {
    state.value = value
}

fun isFlagSet(state: MutableState<*>) = state.value == true

/**
 * Puts focus on the remembered card ([row], [column]), after moving that to the first card when
 * [reset]; [request] moves focus there now, if the page has cards.
 */
fun restoreFocus(uiState: UiState, focusRequester: w_2, row: X.Z_2, column: X.Z_2, reset: Boolean, request: Boolean) {
    if (reset) {
        row.intValue = 0
        column.intValue = 0
    }
    // Focus is requested only when request is true and itemCount is above zero. Otherwise focus
    // stays where it is, although a reset has already happened.
    if (request && uiState.itemCount > 0) w_2.a(focusRequester)
}

/** The error panel (PlanScreenContent kind 1) over the home screen; ActionScreenContent composes it again. */
fun HomeActionPanel(onSelect: () -> Any?, onRetry: () -> Any?, modifier: l0.j_2, composer: X.n_2, changed: Int) =
    panel(PlanScreenContent(onSelect, onRetry, 1), ActionScreenContent(onSelect, onRetry, modifier, changed, 1), composer)

/**
 * The home screen, composed again by PageLoaderAction: [content] (the shell's tabs) over the page
 * header and the rails of cards, the rewards QR code beside them, and HomeActionPanel when the page
 * can't be loaded (its Back runs [secondAction]). [onItem] takes the item of a selected card;
 * [firstAction] runs when the Profile tab is chosen. While [enabled], autoplay (the view model's
 * setting) starts the first playable item through PlayerController.play.
 */
fun HomeScreen(
    viewModel: HomeViewModel, processor: HomeProcessor, enabled: Boolean, content: Function2<Any?, Any?, Any?>,
    onItem: (Any?) -> Any?, firstAction: () -> Any?, secondAction: () -> Any?, composer: X.n_2, changed: Int,
) {
    val c = X.s_2.of(composer)
    c.f0(0x48a1c3e5)
    X.compose(c) { Home(viewModel, processor, enabled, content, onItem, firstAction, secondAction) }
    // PageLoaderAction is registered with the same arguments, so a later recomposition of this
    // group repeats the call.
    c.u()?.d = PageLoaderAction(viewModel, processor, enabled, content, onItem, firstAction, secondAction, changed)
}

@Suppress("UNCHECKED_CAST")
private fun effect(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit

/**
 * Each flag is remembered once, so its initial value counts only on the first composition. For
 * example, shown and placeholder take ui.showPlaceholders just once; SideEffect keeps shown
 * current from then on.
 */
@Composable
private fun <T> flag(initial: T) = remember { X.a0_2(mutableStateOf(initial)) }

@Composable
private fun Home(
    vm: HomeViewModel, processor: HomeProcessor, enabled: Boolean, content: Function2<Any?, Any?, Any?>,
    onItem: (Any?) -> Any?, firstAction: () -> Any?, secondAction: () -> Any?,
) {
    val ui by vm.uiState.collectAsState()
    val channelCount by vm.channelCount.collectAsState()
    val countLoading by vm.channelCountLoading.collectAsState()
    val rewards by vm.rewardsBitmap.collectAsState()
    val cardFocus = remember { w_2(FocusRequester()) }
    val tabsFocus = remember { w_2(FocusRequester()) }
    // The card that takes focus back, and whether a card has had it: kept while the player is open.
    val row = X.Z_2(rememberSaveable { mutableIntStateOf(0) })
    val column = X.Z_2(rememberSaveable { mutableIntStateOf(0) })
    val focusDone = X.a0_2(rememberSaveable { mutableStateOf(false) })
    // Bumping hubCounter restarts the HubCheckCoroutine effect keyed on it. The counter is also
    // passed to the D-pad handler.
    val hubCounter = remember { mutableIntStateOf(0) }
    val focusHandled = flag(false) // the tabs have had focus, so D-pad keys move it from there on
    val shown = flag(ui.showPlaceholders)
    val placeholder = flag(ui.showPlaceholders) // rails the view model holds already show at once
    val splash = flag(false) // no splash screen is shown
    val autoplayPending = flag(false)
    val loading = flag(false)
    val panel = flag(false)
    val signIn = flag(false)
    val tabsFocused = flag<Any?>(false)
    val selected = flag<ContentItem?>(null)
    val selectedFlag = flag(false)
    val contentState = flag(ui.content)
    val player = AppGraph.current.playerController
    // Runs after every successful composition. It copies the latest ui into shown and
    // contentState, so effects that hold those state objects read current values rather than the
    // ones captured at launch.
    SideEffect {
        shown.value = ui.showPlaceholders
        contentState.value = ui.content
    }
    // Failed means loading ended with no items. showPlaceholders false with itemCount 0 counts as
    // failed; showPlaceholders true with 0 items does not.
    val failed = !ui.showPlaceholders && ui.itemCount == 0

    LaunchedEffect(processor) { HomeProcessor.process(processor) }
    // Each LaunchedEffect cancels its block and starts a new one when any of its keys changes.
    // Values captured into the continuations, such as enabled here, are those of the composition
    // that started the effect.
    LaunchedEffect(enabled, block = effect(RefreshIfEnabledContinuation(enabled, vm, null)))
    LaunchedEffect(ui.showPlaceholders, block = effect(ClearFlagIfUnsetContinuation(shown, placeholder, null)))
    LaunchedEffect(enabled) { if (enabled) effect(ReleaseSessionContinuation(tabsFocus, null))(this) }
    // The continuation receives enabled && !panel.value as computed now, but only panel.value is a
    // key. A change of enabled alone therefore does not restart this effect.
    LaunchedEffect(panel.value, block = effect(ReleaseIfPendingContinuation(enabled && !panel.value, tabsFocus, focusDone, null)))
    LaunchedEffect(ui.itemCount, placeholder.value,
        block = effect(RunAndMarkDoneContinuation(placeholder.value, ui.itemCount > 0, focusDone, ui, cardFocus, row, column, null)))
    LaunchedEffect(ui.contentFocusRestoreKey, block = effect(RunIfSessionNonEmpty(ui, cardFocus, row, column, null)))
    LaunchedEffect(failed, block = effect(ApplyFlagStateContinuation(failed, enabled, tabsFocus, panel, null)))
    LaunchedEffect(ui.section, block = effect(ResetIfEpgContinuation(ui, false, panel, null)))
    LaunchedEffect(placeholder.value, panel.value,
        block = effect(ResetIfIdleContinuation(placeholder.value, panel.value, loading, loading, null)))
    // Reuses ApplyFlagStateContinuation with the Profile check in place of failed and signIn in
    // place of panel. The effect that runs firstAction is keyed on signIn.
    LaunchedEffect(ui.destination,
        block = effect(ApplyFlagStateContinuation(ui.destination == ShellDestination.Profile, enabled, tabsFocus, signIn, null)))
    LaunchedEffect(signIn.value, block = effect(InvokeIfConditionContinuation(firstAction, signIn, null)))
    LaunchedEffect(ui.detailsItem, block = effect(SetItemAndFlagContinuation(ui.detailsItem, selected, selectedFlag, null)))
    // The autoplay condition is computed from vm.autoplay and enabled at launch, but only
    // ui.content restarts the effect.
    LaunchedEffect(ui.content, block = effect(LoadFirstItemContinuation(vm.autoplay && enabled, vm, player, contentState, null)))
    // Restarts whenever continueWatching changes. The autoplay action wraps onItem with that item,
    // and AUTOPLAY_DELAY_SECONDS, which is 5, is passed as the wait.
    LaunchedEffect(ui.continueWatching) {
        val autoplay = DelegatingAction(onItem, ui.continueWatching, 0)
        AutoplayCoroutine(vm.autoplay && enabled, ui.detailsItem, panel.value, AUTOPLAY_DELAY_SECONDS, ui, { autoplay() },
            placeholder, splash, autoplayPending).run()
    }
    LaunchedEffect(hubCounter.intValue) { HubCheckCoroutine(ui, loading, hubCounter, placeholder).run() }

    // The key handlers are chained onto the full-screen background: the D-pad handler first, then
    // the back handler. The back handler is told whether the tabs are unfocused.
    val keys = D0.d_2.e(
        D0.d_2.e(Modifier.fillMaxSize().background(Color(0xFF101216)),
            DpadKeyHandler(enabled, null, panel.value, placeholder, focusHandled, hubCounter)),
        BackKeyHandler(null, panel.value, tabsFocused.value != true, tabsFocus, placeholder),
    )
    Box(keys) {
        Row(Modifier.fillMaxSize().padding(24.dp)) {
            Column(Modifier.weight(1f)) {
                // Focus changes on the tab box go to StateUpdateCallback kind 1 together with
                // tabsFocused. The lambda given to it sets focusHandled only for the value true.
                Box(q0.d.t(Modifier.focusRequester(tabsFocus.r), StateUpdateCallback({ if (it == true) focusHandled.value = true }, tabsFocused, 1))) {
                    content(currentComposer, 0)
                }
                // While the count is loading, the subtitle shows the loading text. A null count
                // gives an empty subtitle; otherwise the count is formatted into home_channels.
                val subtitle = if (countLoading) stringResource(R.string.home_loading)
                else channelCount?.let { stringResource(R.string.home_channels, it) }.orEmpty()
                TitleWithSubtitle(stringResource(tabLabel(ui.destination)), subtitle, l0.j_2.a, X.s_2.of(currentComposer), 0)
                Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                    if (placeholder.value || loading.value) Text(stringResource(R.string.home_loading), color = Color.White)
                    val rails = ui.content.items
                    // The remembered position is used only while that card still exists. For
                    // example, row 3 column 5 after the page shrinks to two rails falls back to 0
                    // to 0, the first card of the first rail.
                    val target = if (row.intValue < rails.size && column.intValue < rails[row.intValue].cards.size)
                        row.intValue to column.intValue else 0 to 0
                    // All rails are hidden while placeholder is set, and the loading text above
                    // can show at the same time.
                    if (!placeholder.value) rails.forEachIndexed { r, rail ->
                        Text(rail.title, Modifier.padding(top = 12.dp, bottom = 6.dp), color = Color.White, fontSize = 14.sp)
                        Row(Modifier.horizontalScroll(rememberScrollState()), Arrangement.spacedBy(12.dp)) {
                            rail.cards.forEachIndexed { col, card ->
                                val here = r to col == target
                                // Any card that gains focus becomes the remembered position, which
                                // the saveable row and column keep while the screen is left.
                                var modifier = Modifier.onFocusChanged {
                                    if (it.isFocused) {
                                        row.intValue = r
                                        column.intValue = col
                                    }
                                }
                                // Only the target card carries the requester, so requesting
                                // cardFocus moves focus to exactly that card.
                                if (here) modifier = modifier.focusRequester(cardFocus.r)
                                // One DelegatingAction, built from onItem and card.item, fills all
                                // three of the card's action slots.
                                val open = DelegatingAction(onItem, card.item, 0)
                                // A card is drawn as selected only while selectedFlag is set and
                                // its item equals the selected details item.
                                SectionCard(card, rail.id, false, selectedFlag.value && selected.value == card.item, 1f, here,
                                    l0.m.of(modifier), open, open, open, X.s_2.of(currentComposer), 0)
                            }
                        }
                    }
                }
            }
            Column(Modifier.width(160.dp).padding(start = 16.dp, top = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                when (val qr = rewards) {
                    is RewardsQrReady -> {
                        Image(qr.bitmap.asImageBitmap(), stringResource(R.string.home_rewards), Modifier.size(120.dp))
                        Text(stringResource(R.string.home_rewards), Modifier.padding(top = 8.dp), color = Color.White, fontSize = 12.sp)
                    }
                    RewardsQrLoading -> Text(stringResource(R.string.home_loading), color = Color.White, fontSize = 12.sp)
                    else -> {}
                }
            }
        }
        // The panel's Back runs secondAction and its retry calls vm.refresh. The panel draws over
        // the rows because it comes last in the Box.
        if (panel.value) HomeActionPanel(secondAction, { vm.refresh() }, l0.j_2.a, X.s_2.of(currentComposer), 0)
    }
}

/**
 * The when has no else branch, so adding a ShellDestination value requires a new branch here
 * before the code compiles.
 */
fun tabLabel(destination: ShellDestination) = when (destination) {
    ShellDestination.Home -> R.string.tab_home
    ShellDestination.Profile -> R.string.tab_profile
}

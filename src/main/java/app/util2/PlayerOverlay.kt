/*
 * Shows an overlay box over a player, with an Android view filling it and, while visible, a
 * loading indicator or an unavailable message chosen by the stats state. PlayerOverlay resolves a
 * view model and finds the Activity behind the local Context. It then builds keyed blocks from q5
 * that share vm, statsState from vm.c, selectionState from vm.d and a container state holding a
 * FrameLayout. Each block is reused until one of its checks fires or the stored value equals the
 * sentinel X.m.a. StatsUnavailable and LoadingIndicator build their node in the same steps as the
 * overlay box.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import com.theoplayer.android.api.player.Player
import X.*
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * visible drives most keys: it feeds H for the view's visibility, gates the child content, and is
 * captured by the selection, refresh, layout and view-factory blocks. viewModel is used only on
 * the reuse branch and the skip branch; everywhere else the resolved vm is used.
 */
fun PlayerOverlay(
    visible: Boolean,
    onRequestClose: () -> Unit,
    modifier: l0.m,
    onStateChanged: ((l5.r) -> Unit)?,
    contentId: String?,
    player: Player?,
    startTime: Long?,
    isActive: Boolean,
    viewModel: q5.m?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.f0(-1145630527)
    // Each argument adds its own pair of bits: the higher bit when its check reports a change, the
    // lower bit otherwise. The caller's changed bits are ORed in, so both sources count.
    val dirty = changed or (if (composerImpl.h(visible)) 4 else 2) or
            (if (composerImpl.i(onStateChanged)) 2048 else 1024) or
            (if (composerImpl.g(contentId)) 16384 else 8192) or
            (if (composerImpl.i(player)) 131072 else 65536) or
            (if (composerImpl.g(startTime)) 1048576 else 524288) or
            (if (composerImpl.h(isActive)) 8388608 else 4194304) or
            0x2000000
    val resultViewModel: q5.m?
    if (composerImpl.V(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        composerImpl.a0()
        // empty is the sentinel every S() result below is compared with; a match means nothing was
        // stored yet, so the value is built.
        val empty = X.m.a
        val vm: q5.m?
        val dirtyResolved: Int
        // The caller's viewModel is reused only when bit 1 of changed is set and E() is false.
        // Otherwise one is obtained from the ViewModelStoreOwner, and composition fails if no
        // owner is provided.
        if ((changed and 1) != 0 && !composerImpl.E()) {
            composerImpl.Y()
            // This clears bits 25 to 27, which hold the constant 0x2000000 added above; none of
            // the masks used later read those bits.
            dirtyResolved = dirty and 0xf1ffffff.toInt()
            vm = viewModel
        } else {
            val owner = i2.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ic.J_2.m(owner, composerImpl)
            // Creation extras come from the owner only when it is a HasDefaultViewModelProviderFactory.
            // Any other owner gets the default extras.
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // The cast makes composition fail with ClassCastException if the model obtained is not
            // a q5.m.
            vm = i2.b_2.t(q5.m::class, owner, factory, extras, composerImpl) as q5.m
            dirtyResolved = dirty and 0xf1ffffff.toInt()
        }
        composerImpl.r()
        // This is a var because the unwrapping below replaces it with each baseContext in turn.
        var context = composerImpl.k(M0.P_2.b) as Context
        val contextChanged = composerImpl.g(context)
        var activityValue = composerImpl.S()
        // The Activity lookup is redone only when the context reports a change or nothing has been
        // stored yet.
        if (contextChanged || activityValue === empty) {
            // Unwrap the context until an Activity is found.
            while (true) {
                // The wrapper chain is followed through baseContext. If it ends at a context that
                // is neither an Activity nor a ContextWrapper, null is stored, and the effects
                // below then receive a null activity.
                if (context is Activity) {
                    activityValue = context
                } else {
                    if (context is ContextWrapper) {
                        context = context.baseContext
                        continue
                    }
                    activityValue = null
                }
                composerImpl.o0(activityValue)
                break
            }
        }
        val activity = activityValue as Activity?
        val statsState = P7.f_2.f(vm!!.c, composerImpl)
        val selectionState = P7.f_2.f(vm.d, composerImpl)
        val visibleState = X.t.D(visible, composerImpl)
        // visibleBits equals 4 only when visible's check set its higher bit and changed adds
        // nothing else in bits 1 to 3. For example, h true with changed 0 gives 4, and h false
        // gives 2. Each "== 4" test below treats 4 as visible having changed.
        val visibleBits = dirtyResolved and 0xe
        val onRequestCloseState = X.t.D(onRequestClose, composerImpl)
        val focusRequesterValue = composerImpl.S()
        // The stored value is used when there is one, otherwise n5.j.s's result; either way it is
        // cast to FocusRequester and attached to the box modifier.
        val focusRequester =
            (if (focusRequesterValue === empty) n5.j.s(composerImpl) else focusRequesterValue) as androidx.compose.ui.focus.FocusRequester
        var containerValue = composerImpl.S()
        // Created once with null. Both the view block and the view factory receive containerState,
        // and the value is read back as a FrameLayout.
        if (containerValue === empty) {
            containerValue = X.t.z(null)
            composerImpl.o0(containerValue)
        }
        val containerState = containerValue as MutableState<Any?>
        // startTime counts only when its bits under 0x380000 are exactly 1048576, and isActive
        // only when its bits under 0x1c00000 are exactly 8388608. A further bit copied in from
        // changed breaks either equality.
        val playerEffectChanged = composerImpl.i(vm) or composerImpl.i(player) or
                ((dirtyResolved and 0x380000) == 1048576) or ((dirtyResolved and 0x1c00000) == 8388608)
        var playerEffect = composerImpl.S()
        // The player effect is recreated when vm, player, startTime or isActive change. It is kept
        // otherwise, so its coroutine is not restarted needlessly.
        if (playerEffectChanged || playerEffect === empty) {
            playerEffect = q5.e_2(vm, player, startTime, isActive, null)
            composerImpl.o0(playerEffect)
        }
        // player, startTime and isActive go to X.t.h together with the block; vm reaches it only
        // inside the block.
        X.t.h(player, startTime, isActive, playerEffect as Function2<*, *, *>, composerImpl)
        val container = containerState.value as FrameLayout?
        val activityChanged = composerImpl.i(activity)
        val contentIdBits = dirtyResolved and 0xe000
        // contentId counts as changed only when its bits under 0xe000 are exactly 16384. activity
        // is checked on every pass because the lookup above can yield a different one.
        val viewEffectChanged = activityChanged or (contentIdBits == 16384) or composerImpl.i(vm)
        var viewEffect = composerImpl.S()
        // This effect depends on activity, contentId and vm. Changing any of them recreates it
        // together with the container state it writes.
        if (viewEffectChanged || viewEffect === empty) {
            viewEffect = q5.f_2(activity, contentId, vm, containerState, null)
            composerImpl.o0(viewEffect)
        }
        // container is whatever FrameLayout containerState holds at this point, null until
        // something stores one.
        X.t.g(container, activity, viewEffect as Function2<*, *, *>, composerImpl)
        // The load block is rebuilt when contentId's bits are exactly 16384 or when the statsState
        // or vm checks fire; contentId is also passed beside it.
        val loadChanged = (contentIdBits == 16384) or composerImpl.g(statsState) or composerImpl.i(vm)
        var loadEffect = composerImpl.S()
        if (loadChanged || loadEffect === empty) {
            loadEffect = q5.g_2(contentId, vm, statsState, null)
            composerImpl.o0(loadEffect)
        }
        X.t.f(composerImpl, loadEffect as Function2<*, *, *>, contentId)
        // stats is read here and passed with the visibility block, so a new stats value reaches
        // X.t.f as a new argument.
        val stats = (statsState as MutableState<Any?>).value as l5.r
        val visibilityEffectChanged = composerImpl.g(statsState) or composerImpl.g(visibleState)
        var visibilityEffect = composerImpl.S()
        if (visibilityEffectChanged || visibilityEffect === empty) {
            visibilityEffect = q5.h(statsState, visibleState, null)
            composerImpl.o0(visibilityEffect)
        }
        X.t.f(composerImpl, visibilityEffect as Function2<*, *, *>, stats)
        val statsForCallback = (statsState as MutableState<Any?>).value as l5.r
        // onStateChanged counts only when its bits under 0x1c00 are exactly 2048, the higher bit
        // its check set at the top.
        val callbackChanged = ((dirtyResolved and 0x1c00) == 2048) or composerImpl.g(statsState)
        var callbackEffect = composerImpl.S()
        if (callbackChanged || callbackEffect === empty) {
            callbackEffect = q5.i_2(statsState, onStateChanged, null)
            composerImpl.o0(callbackEffect)
        }
        X.t.f(composerImpl, callbackEffect as Function2<*, *, *>, statsForCallback)
        val selection = (selectionState as MutableState<Any?>).value as l5.f_2
        val selectionChanged = (visibleBits == 4) or composerImpl.g(selectionState)
        var selectionEffect = composerImpl.S()
        if (selectionChanged || selectionEffect === empty) {
            selectionEffect = q5.j(visible, onRequestClose, selectionState, null)
            composerImpl.o0(selectionEffect)
        }
        X.t.g(selection, visible, selectionEffect as Function2<*, *, *>, composerImpl)
        val refreshChanged = composerImpl.i(vm) or (visibleBits == 4)
        var refreshEffect = composerImpl.S()
        if (refreshChanged || refreshEffect === empty) {
            refreshEffect = q5.k(visible, vm, null)
            composerImpl.o0(refreshEffect)
        }
        X.t.f(composerImpl, refreshEffect as Function2<*, *, *>, visible)
        // closeEffect is passed with Unit, a value that never changes, so closeChanged alone
        // decides when a new block replaces it.
        val unit = Unit
        val closeChanged = composerImpl.i(vm) or composerImpl.g(visibleState)
        var closeEffect = composerImpl.S()
        if (closeChanged || closeEffect === empty) {
            closeEffect = q5.l_2(vm, onRequestClose, visibleState, null)
            composerImpl.o0(closeEffect)
        }
        X.t.f(composerImpl, closeEffect as Function2<*, *, *>, unit)
        val statsForLayout = (statsState as MutableState<Any?>).value as l5.r
        // The layout block takes the most inputs: it is rebuilt when any of contentId, visible,
        // statsState, vm or activity is checked as changed.
        val layoutChanged = (contentIdBits == 16384) or
                ((visibleBits == 4) or composerImpl.g(statsState) or composerImpl.i(vm)) or
                composerImpl.i(activity)
        var layoutEffect = composerImpl.S()
        if (layoutChanged || layoutEffect === empty) {
            layoutEffect = q5.b_2(visible, vm, contentId, activity, statsState, containerState, null)
            composerImpl.o0(layoutEffect)
        }
        X.t.g(visible, statsForLayout, layoutEffect as Function2<*, *, *>, composerImpl)
        // Modifier chain, innermost first: the caller's modifier through G.d0_2.c with 1.0F, then
        // focusRequester, then focusHandler, then B.B_2.n with visible, then keyHandler. The box
        // below uses the result.
        val focusedModifier = q0.d.k(G.d0_2.c(modifier, 1.0F), focusRequester)
        var focusHandler = composerImpl.S()
        // The focus handler is built once and never rebuilt, because it takes no inputs that can
        // change.
        if (focusHandler === empty) {
            focusHandler = com.pubnub.internal.managers.b_2(24)
            composerImpl.o0(focusHandler)
        }
        val focusableModifier = B.B_2.n(q0.d.i(focusedModifier, focusHandler as Function1<*, *>), visible, null, 2)
        // keyHandler captures visible, vm and statsState, and is rebuilt when any of the three is
        // checked as changed.
        val keyHandlerChanged = (visibleBits == 4) or composerImpl.g(statsState) or composerImpl.i(vm)
        var keyHandler = composerImpl.S()
        if (keyHandlerChanged || keyHandler === empty) {
            keyHandler = q5.c(visible, vm, statsState)
            composerImpl.o0(keyHandler)
        }
        val boxModifier = D0.d.e(focusableModifier, keyHandler as Function1<*, *>)
        val boxPolicy = G.n.d(l0.b_2.a, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = i4.r.p(composerImpl, boxModifier)
        val nodeFactory = L0.g_2.b
        // The node steps run in this order: h0, then l with the factory when S is true or r0
        // otherwise, then the five setter calls with the L0.g_2 fields. The children follow, and
        // q(true) further down ends the node.
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.r0()
        }
        X.t.F(composerImpl, L0.g_2.f, boxPolicy)
        X.t.F(composerImpl, L0.g_2.e, localMap)
        X.t.w(composerImpl, compositeKeyHash, L0.g_2.g)
        X.t.B(composerImpl, L0.g_2.h)
        X.t.F(composerImpl, L0.g_2.d, materialized)
        // The view factory captures both states, visible and containerState, and is rebuilt when
        // either state or visible's bits report a change.
        val viewFactoryChanged = composerImpl.g(visibleState) or composerImpl.g(onRequestCloseState) or (visibleBits == 4)
        var viewFactoryValue = composerImpl.S()
        if (viewFactoryChanged || viewFactoryValue === empty) {
            viewFactoryValue = q5.a_2(visibleState, onRequestCloseState, visible, containerState)
            composerImpl.o0(viewFactoryValue)
        }
        val viewFactory = viewFactoryValue as Function1<*, *>
        val fillModifier = G.d0_2.c(l0.j.a, 1.0F)
        var viewUpdateValue = composerImpl.S()
        // The view update lambda captures visible, so it is rebuilt whenever the visible slot
        // reports a change.
        if ((visibleBits == 4) || viewUpdateValue === empty) {
            // H sets INVISIBLE rather than GONE, so the hidden view keeps its place in the layout.
            viewUpdateValue = app.ui.theme.H(visible, 2)
            composerImpl.o0(viewUpdateValue)
        }
        val viewUpdate = viewUpdateValue as Function1<*, *>
        // Receives the factory, a full-size modifier and H's update, so the Android view fills the
        // box whether visible or not.
        j1.k.b(viewFactory, fillModifier, viewUpdate, composerImpl, 48, 0)
        // While visible: loading states show the indicator, l5.n shows the unavailable message,
        // l5.q_2.a shows nothing, and any other stats value throws.
        if (visible) {
            // Each branch opens a group with its own key through d0 and closes it with q(false).
            // The outer group opened here, or the one opened in the hidden branch, is closed by
            // the shared q(false) after the if.
            composerImpl.d0(-1732344321)
            val currentStats = (statsState as MutableState<Any?>).value as l5.r
            if (currentStats != l5.o.a && currentStats != l5.p_2.a) {
                if (currentStats is l5.n) {
                    composerImpl.d0(2022332458)
                    StatsUnavailable(composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    if (currentStats != l5.q_2.a) {
                        composerImpl.d0(2022328331)
                        // The group is closed before the throw.
                        composerImpl.q(false)
                        throw NoWhenBranchMatchedException()
                    }
                    composerImpl.d0(2022334207)
                    composerImpl.q(false)
                }
            } else {
                composerImpl.d0(2022330571)
                LoadingIndicator(composerImpl, 0)
                composerImpl.q(false)
            }
        } else {
            composerImpl.d0(-1740055385)
        }
        composerImpl.q(false)
        // This ends the box node opened by h0 above.
        composerImpl.q(true)
        val disposeChanged = composerImpl.i(vm)
        var disposeEffect = composerImpl.S()
        if (disposeChanged || disposeEffect === empty) {
            // The dispose block is built from vm and 21, rebuilt only when vm's check fires, and
            // passed to X.t.c with Unit.
            disposeEffect = Sa.a_2(vm, 21)
            composerImpl.o0(disposeEffect)
        }
        X.t.c(unit, disposeEffect as Function1<*, *>, composerImpl)
        resultViewModel = vm
    } else {
        composerImpl.Y()
        resultViewModel = viewModel
    }
    // The restart lambda receives the resolved view model, so a restart of this scope calls back
    // with the instance already in use.
    val scope = composerImpl.u()
    // When u() gives null, no restart block is set; p5.d receives changed rather than dirty, so a
    // restart recomputes the bits.
    if (scope != null) {
        scope.d = p5.d(
            visible, onRequestClose, modifier, onStateChanged, contentId, player, startTime, isActive,
            resultViewModel, changed
        )
    }
}

/**
 * Draws a full-width padded column holding one line of text; the restart block receives changed
 * unchanged.
 */
fun StatsUnavailable(composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.f0(-1430551803)
    // The second argument is false only when changed is 0.
    if (composerImpl.V(changed and 1, changed != 0)) {
        val fill = G.d0_2.c(l0.j.a, 1.0F)
        // The 48 goes through E1.I0_2.w before G.J_2.q applies it to the full-width modifier.
        val padded = G.J_2.q(E1.I0_2.w(48.0F, composerImpl), 0.0F, 2, fill)
        val columnPolicy = G.u.a(G.i_2.c, l0.b_2.n, composerImpl, 54)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = i4.r.p(composerImpl, padded)
        val nodeFactory = L0.g_2.b
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.r0()
        }
        X.t.F(composerImpl, L0.g_2.f, columnPolicy)
        X.t.F(composerImpl, L0.g_2.e, localMap)
        X.t.w(composerImpl, compositeKeyHash, L0.g_2.g)
        X.t.B(composerImpl, L0.g_2.h)
        X.t.F(composerImpl, L0.g_2.d, materialized)
        // Defaults 130514 sets bits 1, 4, 6, 7, 8 and 10 to 16, so only text (bit 0), color (2),
        // fontSize (3), fontWeight (5) and textAlign (9) are given; every other parameter takes
        // its default, such as Clip overflow and unlimited lines.
        app.ui.theme.Q.b(
            "Stats are unavailable right now", null, s0.s_2.d, E1.I0_2.x(22.4F, composerImpl), Y0.t.g, null, 0L,
            f1.k(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196998, 0, 130514
        )
        composerImpl.q(true)
    } else {
        composerImpl.Y()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = com.theoplayer.android.ui.l_2(changed, 14)
    }
}

/**
 * Builds a full-size box in the same steps as StatsUnavailable and makes one T.T_2.a call inside
 * it with s0.s_2.d and G.d0_2.o(companion, 3).
 */
fun LoadingIndicator(composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.f0(896382911)
    if (composerImpl.V(changed and 1, changed != 0)) {
        val companion = l0.j.a
        val fill = G.d0_2.c(companion, 1.0F)
        val boxPolicy = G.n.d(l0.b_2.e, false)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = i4.r.p(composerImpl, fill)
        val nodeFactory = L0.g_2.b
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.r0()
        }
        X.t.F(composerImpl, L0.g_2.f, boxPolicy)
        X.t.F(composerImpl, L0.g_2.e, localMap)
        X.t.w(composerImpl, compositeKeyHash, L0.g_2.g)
        X.t.B(composerImpl, L0.g_2.h)
        X.t.F(composerImpl, L0.g_2.d, materialized)
        val white = s0.s_2.d
        T.T_2.a(G.d0_2.o(companion, 3), white, 0.0F, 0L, 0, 0.0F, composerImpl, 54, 60)
        composerImpl.q(true)
    } else {
        composerImpl.Y()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // This uses the same restart class as StatsUnavailable, with 15 in place of 14.
        scope.d = com.theoplayer.android.ui.l_2(changed, 15)
    }
}

/*
 * Draws a heading block and a focusable card for a section. SectionCard turns the section's live,
 * upcoming, replay and delayed flags and its start and end times into at most one corner badge, an
 * optional progress bar, a live badge and a centre overlay. It treats focus or a busy entitlement
 * call as highlighted, which sets the border colour and a tint. The focus, pressed, long-press,
 * overlay and launch states sit in composer slots shared by the focus handler, the key handler and
 * two effects. Each function runs its body only when composerImpl.V accepts its parameter-flag
 * mask, then attaches its arguments to the scope from u().
 */
package app.util2

import app.R
import android.content.Context
import g1.a0
import g1.r
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.Arrangement

/**
 * Lays out the title in white, bold, with a size built from 56. A gap built from 30 follows, then
 * the subtitle with a size from 22 and a line height from 32, in white scaled by 0.65. Both texts
 * use AppFonts.primary.
 */
fun TitleWithSubtitle(
    title: String?,
    subtitle: String,
    modifier: l0.j?,
    composer: X.n,
    changed: Int
) {
    // The cast throws ClassCastException if the composer is any other X.n type.
    val composerImpl = composer as X.s_2
    composerImpl.f0(980170438)
    // Each argument adds a flag pair: title gives 4 or 2, subtitle gives 32 or 16, and 0x180 is
    // always set. Example: with changed 0 and both g calls false, dirty is 0x192, its 0x93 bits
    // equal 146, and the second test passed to V is false. Either g returning true, or bit 0 of
    // changed, breaks that equality.
    val dirty = changed or (if (composerImpl.g(title)) 4 else 2) or (if (composerImpl.g(subtitle)) 32 else 16) or 0x180
    val resultModifier: l0.j?
    if (composerImpl.V(dirty and 1, (dirty and 0x93) != 146)) {
        val companion = l0.j.a
        resultModifier = companion
        val white = s0.s_2.d
        val fontFamily = app.ui.theme.AppFonts.primary
        val bold = Y0.t.i
        app.ui.theme.Q.b(
            title, companion, white, E1.I0_2.x(56.0F, composerImpl), bold, fontFamily, 0L, null, 0L, 0, false, 0, 0,
            null, null, composerImpl, (dirty and 0xe) or 0x1b01b0, 0, 130960
        )
        ef.b_2.m(30.0F, composerImpl, companion, composerImpl)
        val dimmed = s0.s_2.c(white, 0.65F)
        val medium = Y0.t.f
        // The flags shift subtitle's slot down to the first position, so 32 becomes 4 and 16
        // becomes 2, the same way title's slot is passed above with dirty and 0xe.
        app.ui.theme.Q.b(
            subtitle, null, dimmed, E1.I0_2.x(22.0F, composerImpl), medium, fontFamily, 0L, null,
            E1.I0_2.x(32.0F, composerImpl), 0, false, 0, 0, null, null, composerImpl,
            ((dirty shr 3) and 0xe) or 0x1b0180, 0, 129938
        )
    } else {
        composerImpl.Y()
        // When the drawing branch is not taken, the caller's modifier is kept for the rerun; after
        // a full pass the rerun receives companion instead.
        resultModifier = modifier
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = C.J0_2(title, subtitle, resultModifier, changed, 4)
    }
}

/**
 * Builds a column with three parts: first a bordered, focusable box holding the section image and
 * stacked overlays, then an element sized by imagePadding, then a two-line heading followed by
 * m5.E_2.a.
 */
fun SectionCard(
    section: i5.j,
    sectionId: String,
    freeContentMode: Boolean,
    entitlementBusy: Boolean,
    cardWidth: Float,
    isFocused: Boolean,
    modifier: l0.m,
    onClick: () -> Any?,
    onOpenDetails: () -> Any?,
    onFocusEntered: (() -> Any?)?,
    composer: X.n,
    changed: Int
) {
    // Starts as cardWidth and is set to 1.0F once the body has run. So the rerun stored at the end
    // passes 1.0F after a full pass and the original value after a skipped one.
    var restartCardWidth = cardWidth
    val composerImpl = composer as X.s_2
    composerImpl.f0(2090072353)
    // cardWidth gets no test, and its slot is always 0x6000. isFocused's flags sit at 0x100000 or
    // 0x80000. onFocusEntered gets its own word, dirty1, holding 4 or 2.
    val dirty = changed or (if (composerImpl.i(section)) 4 else 2) or
            (if (composerImpl.g(sectionId)) 32 else 16) or
            (if (composerImpl.h(freeContentMode)) 256 else 128) or
            (if (composerImpl.h(entitlementBusy)) 2048 else 1024) or
            0x6000 or
            (if (composerImpl.h(isFocused)) 1048576 else 524288) or
            (if (composerImpl.g(modifier)) 8388608 else 4194304) or
            (if (composerImpl.i(onClick)) 67108864 else 33554432) or
            (if (composerImpl.i(onOpenDetails)) 536870912 else 268435456)
    val dirty1 = if (composerImpl.i(onFocusEntered)) 4 else 2
    // The mask 0x12492493 keeps bit 0 and one flag bit per slot. The test passed to V is false
    // only when that value equals 0x12492492 and dirty1's low two bits equal 2, so dirty1 being 4
    // alone makes it true.
    if (composerImpl.V(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        var focusedValue = composerImpl.S()
        val empty = X.m.a
        if (focusedValue === empty) {
            focusedValue = X.t.z(false)
            composerImpl.o0(focusedValue)
        }
        val focusedState = focusedValue as MutableState<Any?>
        // The card counts as highlighted while an entitlement call is busy, even if it is not
        // focused. This drives the border colour, the tint and the badge styling below.
        val highlighted = entitlementBusy || focusedState.value as Boolean
        var overlayValue = composerImpl.S()
        if (overlayValue === empty) {
            overlayValue = X.t.z(false)
            composerImpl.o0(overlayValue)
        }
        val overlayVisibleState = overlayValue as MutableState<Any?>
        // The overlay effect is rebuilt only when the freeContentMode slot reports a change.
        val overlayEffectChanged = (dirty and 0x380) == 256
        var overlayEffect = composerImpl.S()
        if (overlayEffectChanged || overlayEffect === empty) {
            overlayEffect = m5.H(freeContentMode, overlayVisibleState, null)
            composerImpl.o0(overlayEffect)
        }
        X.t.f(composerImpl, overlayEffect as (Any?, Any?) -> Any?, freeContentMode)
        var pressedValue = composerImpl.S()
        if (pressedValue === empty) {
            pressedValue = X.t.z(false)
            composerImpl.o0(pressedValue)
        }
        val pressedState = pressedValue as MutableState<Any?>
        var longPressedValue = composerImpl.S()
        if (longPressedValue === empty) {
            longPressedValue = X.t.z(false)
            composerImpl.o0(longPressedValue)
        }
        val longPressedState = longPressedValue as MutableState<Any?>
        var launchValue = composerImpl.S()
        if (launchValue === empty) {
            launchValue = X.t.z(false)
            composerImpl.o0(launchValue)
        }
        val launchState = launchValue as MutableState<Any?>
        val unit = Unit
        var launchEffect = composerImpl.S()
        if (launchEffect === empty) {
            launchEffect = m5.I_2(launchState, null)
            composerImpl.o0(launchEffect)
        }
        // The key here is Unit, the same object on every pass, unlike the freeContentMode key used
        // for the overlay effect.
        X.t.f(composerImpl, launchEffect as (Any?, Any?) -> Any?, unit)
        // The card has a fixed size of 190 by 110, and the caller's cardWidth does not change it.
        val cardWidthDp = 190 * 1.0F
        val cardHeightDp = 110 * 1.0F
        ec.a_2.E(4294967296L, 12 * 1.0F)
        val lineHeight = ec.a_2.E(4294967296L, 17 * 1.0F)
        val density = composerImpl.k(M0.k0_2.h) as Density
        ec.a_2.f(lineHeight)
        // lineHeight is built from 17. titleHeight doubles g1.n.c(lineHeight) and keeps bits 32 to
        // 39 of lineHeight through the 0xff00000000L mask before density converts it.
        val lineHeightValue = g1.n.c(lineHeight)
        // The same 2 serves as the border width below and as the line multiplier for titleHeight.
        val borderWidth = 2f
        // Height of two title lines.
        val titleHeight = density.r(ec.a_2.E(lineHeight and 0xff00000000L, lineHeightValue * borderWidth))
        val isUpcoming = section.D
        val startTime = section.r
        // The wall clock is read during composition, so this flag and the progress below change
        // only when the card recomposes, not when the start time passes.
        val startsLater = isUpcoming && startTime != null && startTime > System.currentTimeMillis()
        val isLive = section.q
        // Used together with x for the live badge: a live section, or an upcoming one whose start
        // is still ahead, shows the badge only when x is true.
        val showLiveBadge = isLive || startsLater
        val isForYou = wd.t.C(sectionId, "for_you", false) || wd.t.C(sectionId, "milb_for_you", false)
        // x is section.x, which gates the live badge and play-from-start on the for_you sections.
        // Play-from-start also needs wd.m.T(section.w) to be false.
        val x = section.x
        // Play-from-start needs a focus callback, focus, and a live, non-upcoming section. For
        // "for_you" or "milb_for_you" sections, section.x must also be true.
        val canPlayFromStart = onFocusEntered != null && isFocused && isLive && !isUpcoming &&
                (!wd.m.T(section.w) && (!isForYou || x))
        val isReplay = section.i
        val isDelayed = section.j
        val endTime = section.s
        // This is the share of the scheduled span that has elapsed, clamped to 0..1. It is only
        // defined for replay or delayed items that are neither live nor upcoming, with both times
        // set and endTime > startTime, so the divisor is never zero or negative. Example: start
        // 1000, end 5000, now 2000 gives 0.25. Before the start it gives 0, and past the end it
        // gives 1.
        val progress: Float? =
            if ((isReplay || isDelayed) && !isLive && !isUpcoming && startTime != null && endTime != null && endTime > startTime) {
                ((System.currentTimeMillis() - startTime).toFloat() / (endTime - startTime)).coerceIn(0.0F, 1.0F)
            } else {
                null
            }
        val companion = l0.j.a
        val columnModifier = G.d0_2.l(companion, cardWidthDp)
        val columnPolicy = G.u.a(Arrangement.Top, l0.b_2.m, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = i4.r.p(composerImpl, columnModifier)
        // This node factory and the four setters read below are reused for the image box.
        val nodeFactory = L0.g_2.b
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.r0()
        }
        val setMeasurePolicy = L0.g_2.f
        X.t.F(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocalMap = L0.g_2.e
        X.t.F(composerImpl, setLocalMap, localMap)
        val setCompositeKeyHash = L0.g_2.g
        X.t.w(composerImpl, compositeKeyHash, setCompositeKeyHash)
        val applyModifierHook = L0.g_2.h
        X.t.B(composerImpl, applyModifierHook)
        val setModifier = L0.g_2.d
        X.t.F(composerImpl, setModifier, materialized)
        // The caller's modifier is extended in this order: the fixed size, the focus handler, the
        // key handler, the border, then the inset. The result becomes the image box's modifier.
        val sized = G.d0_2.k(modifier, cardWidthDp, cardHeightDp)
        var focusHandler = composerImpl.S()
        if (focusHandler === empty) {
            // Built only when the slot is empty and never rebuilt. It captures only the focused,
            // pressed and long-press states.
            focusHandler = m5.v_2(focusedState, pressedState, longPressedState, 1)
            composerImpl.o0(focusHandler)
        }
        val focusable = B.B_2.n(q0.d.t(sized, focusHandler as (Any?) -> Any?), false, null, 3)
        // The key handler captures onOpenDetails, canPlayFromStart, onFocusEntered, section and
        // onClick, so it is rebuilt when any of these report a change.
        val keyHandlerChanged = ((dirty and 0x70000000) == 536870912) or composerImpl.h(canPlayFromStart) or
                ((dirty1 and 0xe) == 4) or composerImpl.i(section) or ((dirty and 0xe000000) == 67108864)
        var keyHandler = composerImpl.S()
        if (keyHandlerChanged || keyHandler === empty) {
            val handler = m5.J_2(
                onOpenDetails, canPlayFromStart, onFocusEntered, section, onClick, launchState, focusedState,
                pressedState, longPressedState
            )
            composerImpl.o0(handler)
            keyHandler = handler
        }
        val withKeys = D0.d.e(focusable, keyHandler as (Any?) -> Any?)
        val borderColor = if (highlighted) s0.s_2.d else s0.s_2.g
        val shape = s0.o.b
        val bordered = B.B_2.g(borderWidth, borderColor, withKeys, shape)
        val inset = 4f
        val padded = G.J_2.o(bordered, inset)
        val topStart = l0.b_2.a
        val boxPolicy = G.n.d(topStart, false)
        val boxKeyHash = composerImpl.T.hashCode()
        val boxLocalMap = composerImpl.m()
        val boxMaterialized = i4.r.p(composerImpl, padded)
        composerImpl.h0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.r0()
        }
        X.t.F(composerImpl, setMeasurePolicy, boxPolicy)
        X.t.F(composerImpl, setLocalMap, boxLocalMap)
        X.d0_2.s(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyModifierHook)
        X.t.F(composerImpl, setModifier, boxMaterialized)
        val boxScope = G.r.a
        val requestBuilder = M4.h(composerImpl.k(M0.P_2.b) as Context)
        requestBuilder.c = section.g
        requestBuilder.b()
        val imagePadding = 8f
        // The image is requested at the card size minus the 8 padding, 182 by 102, converted
        // through density.
        requestBuilder.c(density.a0(cardWidthDp - imagePadding), density.a0(cardHeightDp - imagePadding))
        val imageRequest = requestBuilder.a()
        val title = section.c
        val subtitle = section.e
        // A null subtitle falls back to title here, but an empty or blank one is kept. The heading
        // below also drops a subtitle for which wd.m.T is true.
        val description = subtitle ?: title
        val contentScale = ContentScale.Crop
        // The placeholder and the error image use the same resource id.
        val placeholder = ye.b_2.J(R.drawable.card_placeholder, composerImpl, 0)
        val error = ye.b_2.J(R.drawable.card_placeholder, composerImpl, 0)
        C4.q_2.b(
            imageRequest, description, G.d0_2.c(companion, 1.0F), placeholder, error, contentScale, null,
            composerImpl, 37248, 64480
        )
        m5.t.c(cardHeightDp, boxScope.a(companion, l0.b_2.b), composerImpl, 0)
        val bottomStart = l0.b_2.h
        m5.t.b(cardHeightDp, boxScope.a(companion, bottomStart), composerImpl, 0)
        // Only the first matching badge is drawn. The order is a future upcoming start, other
        // upcoming items (none), section.E, replay and delayed, delayed only, then live with a
        // start time.
        if (isUpcoming && startsLater) {
            composerImpl.d0(624719228)
            if (startTime == null) {
                composerImpl.d0(-2108540411)
                composerImpl.q(false)
            } else {
                composerImpl.d0(-2108540410)
                i8.i_2.j(startTime, 1.0F, boxScope.a(companion, topStart), composerImpl, 48)
                composerImpl.q(false)
            }
            composerImpl.q(false)
        } else if (isUpcoming) {
            composerImpl.d0(624729281)
            composerImpl.q(false)
        } else if (section.E) {
            composerImpl.d0(624731279)
            i8.i_2.d(1.0F, boxScope.a(companion, topStart), composerImpl, 6)
            composerImpl.q(false)
        } else if (isReplay && isDelayed && !isLive) {
            composerImpl.d0(624737038)
            i8.i_2.e(1.0F, boxScope.a(companion, topStart), composerImpl, 6)
            composerImpl.q(false)
        } else if (isDelayed && !isReplay && !isLive) {
            composerImpl.d0(624742799)
            i8.i_2.h(1.0F, boxScope.a(companion, topStart), composerImpl, 6)
            composerImpl.q(false)
        } else if (isLive && startTime != null) {
            composerImpl.d0(624748371)
            i8.i_2.j(startTime, 1.0F, boxScope.a(companion, topStart), composerImpl, 48)
            composerImpl.q(false)
        } else {
            composerImpl.d0(-2116667835)
            composerImpl.q(false)
        }
        val label = section.y
        if (label == null) {
            composerImpl.d0(-2107376826)
            composerImpl.q(false)
        } else {
            composerImpl.d0(-2107376825)
            i8.i_2.g(label, 1.0F, boxScope.a(companion, l0.b_2.c), composerImpl, 48)
            composerImpl.q(false)
        }
        // The overlay is never shown for upcoming items, even when the overlay state is true.
        val showOverlay = overlayVisibleState.value as Boolean && !isUpcoming
        if (showOverlay) {
            composerImpl.d0(-2107071010)
            m5.t.g(highlighted, null, composerImpl, 0)
        } else {
            composerImpl.d0(-2116667835)
        }
        composerImpl.q(false)
        if (progress != null) {
            composerImpl.d0(-2106955039)
            m5.t.i(progress, 1.0F, boxScope.a(companion, bottomStart), composerImpl, 48)
        } else {
            composerImpl.d0(-2116667835)
        }
        composerImpl.q(false)
        // The tint fills the box with s0.s_2.b at factor 0.1, in the same shape as the border.
        if (highlighted) {
            composerImpl.d0(-2106696964)
            G.n.a(B.B_2.f(G.d0_2.c(companion, 1.0F), s0.s_2.c(s0.s_2.b, 0.1F), shape), composerImpl, 6)
        } else {
            composerImpl.d0(-2116667835)
        }
        composerImpl.q(false)
        // Drawn only when section.x is true as well as showLiveBadge.
        if (showLiveBadge && x) {
            composerImpl.d0(-2106438393)
            i8.i_2.i(1.0F, highlighted, boxScope.a(companion, l0.b_2.g), composerImpl, 6)
        } else {
            composerImpl.d0(-2116667835)
        }
        composerImpl.q(false)
        val center = l0.b_2.e
        if (showOverlay) {
            composerImpl.d0(-2106190765)
            m5.t.f(0, composerImpl, boxScope.a(companion, center), highlighted)
        } else {
            composerImpl.d0(-2116667835)
        }
        composerImpl.q(false)
        val liveOrUpcoming = isLive || isUpcoming
        val centered = boxScope.a(companion, center)
        val x1 = section.x
        restartCardWidth = 1.0F
        // Always called in this branch, centred in the box, with liveOrUpcoming, highlighted,
        // showOverlay, section.x and canPlayFromStart.
        m5.t.d(liveOrUpcoming, highlighted, showOverlay, x1, canPlayFromStart, centered, composerImpl, 0)
        composerImpl.q(true)
        composerImpl.d0(1571967426)
        G.J_2.e(composerImpl, G.d0_2.f(companion, imagePadding))
        // A null subtitle, or one for which wd.m.T returns true, gives way to title.
        val heading = (if (subtitle != null && wd.m.T(subtitle)) null else subtitle) ?: title
        val headingText = wd.t.A(heading, "@", " at ")
        val textColor = app.ui.theme.AppColors.titleColor
        val fontFamily = app.ui.theme.AppFonts.primary
        val weight = Y0.t.g
        val fontSize = E1.I0_2.x(27.0F, composerImpl)
        val style = V0.M_2(0L, 0L, null, null, 0L, m5.u.a, 0L, 16769023)
        // The text's height is titleHeight, two lines of lineHeight, with a horizontal inset of 4
        // and a style built with m5.u.a.
        app.ui.theme.Q.b(
            headingText, G.d0_2.g(G.J_2.q(inset, 0.0F, 2, companion), titleHeight), textColor, fontSize, weight,
            fontFamily, 0L, null, lineHeight, 2, false, 2, 0, null, style, composerImpl, 1769856, 1575984, 54160
        )
        val spacing = E1.I0_2.w(12.0F, composerImpl)
        // The flags pass section's slot as dirty and 0xe, and move isFocused's slot down: 0x100000
        // shr 15 is 0x20 and 0x80000 shr 15 is 0x10, both inside 0x70.
        m5.E_2.a(
            section, isFocused, G.J_2.q(inset, 0.0F, 2, companion), false, spacing, composerImpl,
            (dirty and 0xe) or 0xd80 or ((dirty shr 15) and 0x70), 0
        )
        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.Y()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // The stored call repeats this function with the original changed value and with
        // restartCardWidth.
        scope.d = m5.G_2(
            section, sectionId, freeContentMode, entitlementBusy, restartCardWidth, isFocused, modifier, onClick,
            onOpenDetails, onFocusEntered, changed
        )
    }
}

package app.util2

import android.content.Context
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

const val FLAGS_NONE: Int = 0

const val MODE_NONE: Int = 0

const val COUNT_NONE: Int = 0

/**
 * Returns a progression over the same bounds with the given step, keeping this progression's direction.
 *
 * @param step must be positive
 */
fun IntProgression.withStep(step: Int): IntProgression {
    // The step sign is taken from this progression, so (10 downTo 1).withStep(3) gives 10, 7, 4,
    // 1.
    require(step > 0) { "Step must be positive, was: $step." }
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

/**
 * Returns null when the executor rejects the task. The rejection is logged and not rethrown, so
 * callers must handle null.
 */
fun <T> ExecutorService.submitLogged(
    operationName: String,
    internalLogger: I6.c,
    callable: Callable<T>
): Future<T>? {
    return try {
        this.submit(callable)
    } catch (e: RejectedExecutionException) {
        pe.g_2.P(
            internalLogger, 5,
            De.g_2.R(
                I6.b_2.b,
                I6.b_2.c), g8.b_2(operationName, 13), e, 48
        )
        null
    }
}

// Half-open range [first, endExclusive); empty when nothing lies below endExclusive.
fun rangeOrEmpty(first: Int, endExclusive: Int): IntProgression {
    // Subtracting 1 from Int.MIN_VALUE would wrap to Int.MAX_VALUE and give a huge range, so that
    // one input maps to empty instead. Example: (3, 6) gives 3..5, and (5, 5) gives 5..4, which is
    // empty.
    return if (endExclusive > Int.MIN_VALUE) first..(endExclusive - 1) else IntRange.EMPTY
}

fun findJsonValue(
    obj: JSONObject,
    keys: List<String>,
    index: Int
): Any? {
    // An index outside keys is logged and yields null rather than throwing.
    if (index < 0 || index > keys.size - 1) {
        hd.c.i(
            "hc.n",
            "No value found at the index = $index in the keys = ${
                keys.toTypedArray().contentToString()
            }"
        )
        return null
    }

    // The last key returns its raw value of any type, or null when the key is absent. Only the
    // keys before it are walked into.
    if (index == keys.size - 1) {
        return obj.opt(keys[index])
    }

    // A missing intermediate key ends the walk with null before any cast.
    if (!obj.has(keys[index])) {
        return null
    }

    val value = obj.opt(keys[index])

    if (value != null) {
        // For an array, only its first element is followed. Example: keys ["a", "b"] on {"a":
        // [{"b": 1}]} return 1.
        val newObj = if (value is JSONArray) {
            value.opt(0)
        } else {
            value
        } as JSONObject
        val newIndex = index + 1
        return findJsonValue(newObj, keys, newIndex)
    } else {
        return null
    }
}

fun TitleWithSubtitle(
    title: String?,
    subtitle: String,
    modifier: l0.j?,
    composer: X.n,
    changed: Int
) {
    val composerImpl = composer as X.s_2
    composerImpl.f0(980170438)
    val dirty = changed or (if (composerImpl.g(title)) 4 else 2) or (if (composerImpl.g(subtitle)) 32 else 16) or 0x180
    val resultModifier: l0.j?
    if (composerImpl.V(dirty and 1, (dirty and 0x93) != 146)) {
        val companion = l0.j.a
        resultModifier = companion
        val white = s0.s_2.d
        val fontFamily = G5.d.b
        val bold = Y0.t.i
        app.ui.theme.Q.b(
            title, companion, white, E1.I0_2.x(56.0F, composerImpl), bold, fontFamily, 0L, null, 0L, 0, false, 0, 0,
            null, null, composerImpl, (dirty and 0xe) or 0x1b01b0, 0, 130960
        )
        ef.b_2.m(30.0F, composerImpl, companion, composerImpl)
        val dimmed = s0.s_2.c(white, 0.65F)
        val medium = Y0.t.f
        app.ui.theme.Q.b(
            subtitle, null, dimmed, E1.I0_2.x(22.0F, composerImpl), medium, fontFamily, 0L, null,
            E1.I0_2.x(32.0F, composerImpl), 0, false, 0, 0, null, null, composerImpl,
            ((dirty shr 3) and 0xe) or 0x1b0180, 0, 129938
        )
    } else {
        composerImpl.Y()
        resultModifier = modifier
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = C.J0_2(title, subtitle, resultModifier, changed, 4)
    }
}

fun SectionCard(
    section: i5.j,
    sectionId: String,
    freeContentMode: Boolean,
    entitlementBusy: Boolean,
    cardWidth: Float,
    isFocused: Boolean,
    modifier: l0.m,
    onClick: cc.a_2,
    onOpenDetails: cc.a_2,
    onFocusEntered: cc.a_2?,
    composer: X.n,
    changed: Int
) {
    var restartCardWidth = cardWidth
    val composerImpl = composer as X.s_2
    composerImpl.f0(2090072353)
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
    if (composerImpl.V(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        var focusedValue = composerImpl.S()
        val empty = X.m.a
        if (focusedValue === empty) {
            focusedValue = X.t.z(false)
            composerImpl.o0(focusedValue)
        }
        val focusedState = focusedValue as X.a0
        // The card counts as highlighted while an entitlement call is busy, even if it is not
        // focused. This drives the border colour, the tint and the badge styling below.
        val highlighted = entitlementBusy || (focusedState as X.g1_2).value as Boolean
        var overlayValue = composerImpl.S()
        if (overlayValue === empty) {
            overlayValue = X.t.z(false)
            composerImpl.o0(overlayValue)
        }
        val overlayVisibleState = overlayValue as X.a0
        // The overlay effect is rebuilt only when the freeContentMode slot reports a change.
        val overlayEffectChanged = (dirty and 0x380) == 256
        var overlayEffect = composerImpl.S()
        if (overlayEffectChanged || overlayEffect === empty) {
            overlayEffect = m5.H(freeContentMode, overlayVisibleState, null)
            composerImpl.o0(overlayEffect)
        }
        X.t.f(composerImpl, overlayEffect as cc.n, freeContentMode)
        var pressedValue = composerImpl.S()
        if (pressedValue === empty) {
            pressedValue = X.t.z(false)
            composerImpl.o0(pressedValue)
        }
        val pressedState = pressedValue as X.a0
        var longPressedValue = composerImpl.S()
        if (longPressedValue === empty) {
            longPressedValue = X.t.z(false)
            composerImpl.o0(longPressedValue)
        }
        val longPressedState = longPressedValue as X.a0
        var launchValue = composerImpl.S()
        if (launchValue === empty) {
            launchValue = X.t.z(false)
            composerImpl.o0(launchValue)
        }
        val launchState = launchValue as X.a0
        val unit = Unit
        var launchEffect = composerImpl.S()
        if (launchEffect === empty) {
            launchEffect = m5.I_2(launchState, null)
            composerImpl.o0(launchEffect)
        }
        X.t.f(composerImpl, launchEffect as cc.n, unit)
        // The card has a fixed size of 190 by 110, and the caller's cardWidth does not change it.
        val cardWidthDp = 190 * 1.0F
        val cardHeightDp = 110 * 1.0F
        ec.a_2.E(4294967296L, 12 * 1.0F)
        val lineHeight = ec.a_2.E(4294967296L, 17 * 1.0F)
        val density = composerImpl.k(M0.k0_2.h) as g1.c
        ec.a_2.f(lineHeight)
        val lineHeightValue = g1.n.c(lineHeight)
        val borderWidth = 2f
        // Height of two title lines.
        val titleHeight = density.r(ec.a_2.E(lineHeight and 0xff00000000L, lineHeightValue * borderWidth))
        val isUpcoming = section.D
        val startTime = section.r
        // The wall clock is read during composition, so this flag and the progress below change
        // only when the card recomposes, not when the start time passes.
        val startsLater = isUpcoming && startTime != null && startTime > System.currentTimeMillis()
        val isLive = section.q
        val showLiveBadge = isLive || startsLater
        val isForYou = wd.t.C(sectionId, "for_you", false) || wd.t.C(sectionId, "milb_for_you", false)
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
        val columnPolicy = G.u.a(G.i_2.b, l0.b_2.m, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materialized = i4.r.p(composerImpl, columnModifier)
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
        val sized = G.d0_2.k(modifier, cardWidthDp, cardHeightDp)
        var focusHandler = composerImpl.S()
        if (focusHandler === empty) {
            focusHandler = m5.v_2(focusedState, pressedState, longPressedState, 1)
            composerImpl.o0(focusHandler)
        }
        val focusable = B.B_2.n(q0.d.t(sized, focusHandler as cc.k), false, null, 3)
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
        val withKeys = D0.d.e(focusable, keyHandler as cc.k)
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
        val description = subtitle ?: title
        val contentScale = J0.h.a
        // The placeholder and the error image use the same resource id.
        val placeholder = ye.b_2.J(2131230834, composerImpl, 0)
        val error = ye.b_2.J(2131230834, composerImpl, 0)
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
        val showOverlay = (overlayVisibleState as X.g1_2).value as Boolean && !isUpcoming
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
        if (highlighted) {
            composerImpl.d0(-2106696964)
            G.n.a(B.B_2.f(G.d0_2.c(companion, 1.0F), s0.s_2.c(s0.s_2.b, 0.1F), shape), composerImpl, 6)
        } else {
            composerImpl.d0(-2116667835)
        }
        composerImpl.q(false)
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
        m5.t.d(liveOrUpcoming, highlighted, showOverlay, x1, canPlayFromStart, centered, composerImpl, 0)
        composerImpl.q(true)
        composerImpl.d0(1571967426)
        G.J_2.e(composerImpl, G.d0_2.f(companion, imagePadding))
        val heading = (if (subtitle != null && wd.m.T(subtitle)) null else subtitle) ?: title
        val headingText = wd.t.A(heading, "@", " at ")
        val textColor = G5.a_2.q
        val fontFamily = G5.d.b
        val weight = Y0.t.g
        val fontSize = E1.I0_2.x(27.0F, composerImpl)
        val style = V0.M_2(0L, 0L, null, null, 0L, m5.u.a, 0L, 16769023)
        app.ui.theme.Q.b(
            headingText, G.d0_2.g(G.J_2.q(inset, 0.0F, 2, companion), titleHeight), textColor, fontSize, weight,
            fontFamily, 0L, null, lineHeight, 2, false, 2, 0, null, style, composerImpl, 1769856, 1575984, 54160
        )
        val spacing = E1.I0_2.w(12.0F, composerImpl)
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
        scope.d = m5.G_2(
            section, sectionId, freeContentMode, entitlementBusy, restartCardWidth, isFocused, modifier, onClick,
            onOpenDetails, onFocusEntered, changed
        )
    }
}

// Packs two floats into one long, the first in the high 32 bits.
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
    val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
    // The low word is masked because toLong() sign-extends, and a negative second value would
    // otherwise fill the high 32 bits with ones. Example: packFloats(1f, 2f) is
    // 0x3F800000_40000000.
    return v1 shl 32 or (v2 and 0xFFFFFFFFL)
}

/**
 * Each half is unpacked as raw float bits, halved and packed again. Example: the packed pair (2f,
 * 4f) becomes (1f, 2f). NaN stays NaN, and infinities stay infinite.
 */
fun halvePackedFloats(packedValue: Long): Long = packFloats(
    java.lang.Float.intBitsToFloat((packedValue shr 32).toInt()) / 2f,
    java.lang.Float.intBitsToFloat((packedValue and 0xFFFFFFFF).toInt()) / 2f
)

/**
 * When the check on u().i passes, mc.B_2.a is returned without looking for a method or field.
 */
fun lc.h0.resolveAccessor(isGetter: Boolean): mc.g_2 {
    if (lc.F.a_5.c(u().i)) return mc.B_2.a
    val value =
        lc.w0.b(u().p())
    val rawAccessor: mc.g_2 = when (value) {
        is lc.n -> {
            val propertySignature =
                value.c
            // A getter signature is used only when i() holds, and a setter signature only when bit
            // 8 of b is set. Otherwise the lookup falls back to the field branch below.
            val accessorSignature =
                if (isGetter)
                    (if (propertySignature.i()) propertySignature.e else null)
                else
                    (if ((propertySignature.b and 8) == 8) propertySignature.f else null)
            var accessorMethod: Method? = null
            if (accessorSignature != null) {
                accessorMethod =
                    u()
                        .g
                        .j(
                            value.d.getString(
                                accessorSignature.c
                            ),
                            value.d
                                .getString(accessorSignature.d)
                        )
            }
            when {
                accessorMethod == null -> {
                    // With no accessor method, this branch looks for a field on the inline class
                    // and uses a method from it. It throws if no field exists.
                    if (Wc.f_2.e(u().p()) &&
                        u().p().visibility == rc.o.d_3
                    ) {
                        val inlineClass =
                            if_.r.s(
                                u().p().h()
                            )
                                ?: throw Ad.E_2(
                                    "Underlying property of inline class " + u() + " should have a field"
                                )

                        val mangleMarkerMethod =
                            if_.r.l(inlineClass, u().p())

                        if (s()) mc.y_2(mangleMarkerMethod, readFieldValue())
                        else mc.z_2(mangleMarkerMethod, De.g_2.Q(mangleMarkerMethod.declaringClass))
                    } else {
                        // A missing backing field is an error here, not a null accessor.
                        val field =
                            (u().k as Ob.i_2).value as Field?
                                ?: throw Ad
                                    .E_2("No accessors or field is found for property " + u())
                        createFieldAccessor(isGetter, field)
                    }
                }
                // A non-static method is bound to readFieldValue() when s() holds. Otherwise it
                // gets variant 0.
                !Modifier.isStatic(
                    accessorMethod.modifiers
                ) -> {
                    if (s()) mc.r(
                        accessorMethod,
                        readFieldValue()
                    )
                    else mc.v_2(accessorMethod, 0)
                }
                // Static methods are split by the lc.y0_2.a_5 annotation into variants 1 and 2.
                u().p().annotations
                    .e(lc.y0_2.a_5) -> {
                    if (s()) mc.s_2(accessorMethod)
                    else mc.v_2(accessorMethod, 1)
                }
                else -> {
                    if (s()) mc.t(accessorMethod, false, readFieldValue())
                    else mc.v_2(accessorMethod, 2)
                }
            }
        }
        is lc.l_2 ->
            createFieldAccessor(isGetter, value.a)
        is lc.m -> {
            // Asking a property with no setter method for a setter throws.
            val source =
                if (isGetter) value.a else value.b
                    ?: throw Ad
                        .E_2(
                            "No source found for setter of Java method property: "
                                    + value.a
                        )
            if (s()) mc.r(source, readFieldValue())
            else mc.v_2(source, 0)
        }
        is lc.o -> {
            val accessor: lc.k =
                if (isGetter) value.a
                else value.b ?: throw Ad
                    .E_2("No setter found for property " + u())
            val signature = accessor.d
            val member = u().g
                .j(signature.c, signature.d)
                ?: throw Ad
                    .E_2("No accessor found for property " + u())
            Modifier.isStatic(member.modifiers)
            return if (s()) mc.r(member, readFieldValue())
            else mc.v_2(member, 0)
        }
        else -> throw Ad.v_2(0)
    }
    // Every branch except lc.o is passed through if_.r.h before returning. The lc.o branch returns
    // its accessor directly.
    return if_.r.h(rawAccessor, t(), false)
}

fun lc.h0.createFieldAccessor(isGetter: Boolean, field: Field): mc.x_2 {
    val property = u().p()
    val containingDeclaration = property.h()
    // Fields of companion objects outside interfaces, and flagged ones, are read through the instance.
    val usesInstanceAccess = Wc.d.l(containingDeclaration) && run {
        val outer = containingDeclaration.h()
        (!Wc.d.m(outer, rc.f_2.INTERFACE) && !Wc.d.m(outer, rc.f_2.ANNOTATION_CLASS)) ||
                (property is id.r && Sc.g_2.d(property.U))
    }
    // A static field is handled separately unless instance access applies.
    if (!usesInstanceAccess && Modifier.isStatic(field.modifiers)) return staticFieldAccessor(field, isGetter)
    return if (isGetter) {
        if (s())
            mc.j(field, readFieldValue())
        else mc.l_2(
            field,
            true,
            0
        )
    } else {
        if (s()) mc.n(
            field,
            isNonNullType(),
            readFieldValue()
        )
        else mc.p_2(
            field,
            isNonNullType(),
            true, 0
        )
    }
}

private fun lc.h0.staticFieldAccessor(field: Field, isGetter: Boolean): mc.x_2 {
    val isJvmStatic = u().p().annotations
        .e(lc.y0_2.a_5)
    // Only annotated static fields can be bound when s() holds. Non-annotated ones always use
    // variant 2 and are never bound.
    return if (isJvmStatic) {
        if (isGetter) {
            if (s()) mc.k(field, false)
            else mc.l_2(field, true, 1)
        } else {
            if (s()) mc.o(field, isNonNullType(), false)
            else mc.p_2(field, isNonNullType(), true, 1)
        }
    } else {
        if (isGetter) mc.l_2(field, false, 2)
        else mc.p_2(field, isNonNullType(), false, 2)
    }
}

/**
 * True when the property type fails the kd.V.e check. The setters use this flag.
 */
fun lc.h0.isNonNullType(): Boolean = !kd.V.e(u().p().type)

fun lc.h0.readFieldValue(): Any? {
    val property = u()
    val field = property.p()
    return if_.r.f(property.j_2, field)
}

fun jsonToMap(json: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    var jsonObject: JSONObject
    // Parsing or value errors are printed and swallowed. The map keeps whatever keys were read
    // before the failure and is empty for malformed input.
    try {
        jsonObject = JSONObject(json)
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.getString(key)
            map[key] = value
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    return map
}

fun Executor.executeLogged(
    operationName: String,
    internalLogger: I6.c,
    runnable: Runnable
) {
    try {
        // Only executors of these two kinds get the D7.d wrapper. A runnable that is already a
        // D7.d is passed through as is, so it is never wrapped twice.
        val tracedRunnable = when {
            (this is k7.a_2 ||
                    (this is ThreadPoolExecutor &&
                            this.queue is k7.d)) &&
                    (runnable !is D7.d) -> D7.d(operationName, runnable)
            else -> runnable
        }
        this.execute(tracedRunnable)
    } catch (e: RejectedExecutionException) {
        pe.g_2.P(
            internalLogger, 5,
            De.g_2.R(
                I6.b_2.b,
                I6.b_2.c), g8.b_2(operationName, 8), e, 48
        )
    }
}

fun castComponent(
    interfaceClass: Class<*>,
    holder: Any?
): Any? =
    when (holder) {
        is Eb.a_2 -> interfaceClass.cast(holder)
        is Eb.b_2 -> castComponent(interfaceClass, holder.a())
        else -> error(
            "Given component holder ${holder!!::class.java} does not implement " +
                    "${Eb.a_2::class.java} or ${Eb.b_2::class.java}"
        )
    }

fun awaitFuture(
    future: Future<*>?,
    operationName: String,
    internalLogger: I6.c
): Any? {
    // A null future, interruption, cancellation and a failed task all return null. Callers cannot
    // tell these from a task that returned null.
    if (future == null) return null
    try {
        return future.get()
    } catch (e: InterruptedException) {
        pe.g_2.P(
            internalLogger, 5,
            De.g_2.R(
                I6.b_2.a,
                I6.b_2.c), g8.b_2(operationName, 9), e, 48
        )
    } catch (e: CancellationException) {
        pe.g_2.P(
            internalLogger, 5,
            De.g_2.R(
                I6.b_2.a,
                I6.b_2.c), g8.b_2(operationName, 10), e, 48
        )
    } catch (e: ExecutionException) {
        pe.g_2.P(
            internalLogger, 5,
            De.g_2.R(
                I6.b_2.a,
                I6.b_2.c), g8.b_2(operationName, 11), e, 48
        )
    }

    return null
}

/**
 * True when any of b, a, c or d is non-null, or when e is non-empty.
 */
fun J6.h.hasAnyValue(): Boolean =
    b != null || a != null || c != null || d != null || !e.isEmpty()

fun migrateWorkDatabase(context: Context) {
    val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")
    // Nothing happens unless the old database file exists. Each existing old file is renamed to
    // its new path, and a file already at the new path is overwritten.
    if (oldDatabasePath.exists()) {
        i4.m.c()
        val databasePath = context.getDatabasePath("androidx.work.workdb")
        val newDatabasePathDirectory = j4.a_2.a.a(context)
        val newDatabasePath = File(newDatabasePathDirectory, "androidx.work.workdb")
        val suffixes = j4.l_2.b
        val capacity = Pb.B_2.a0(suffixes.size)
        // The map capacity never drops below 16, whatever the size of the suffix list.
        val files = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
        for (suffix in suffixes) {
            // Each suffix maps the old database path plus that suffix to the new path plus the
            // same suffix.
            files[File(databasePath.path + suffix)] = File(newDatabasePath.path + suffix)
        }
        for (entry in (Pb.B_2.f0(files, Ob.l_2(databasePath, newDatabasePath)) as Map<*, *>).entries) {
            val oldFile = entry.key as File
            val newFile = entry.value as File
            if (oldFile.exists()) {
                if (newFile.exists()) {
                    i4.m.c().f(j4.l_2.a, "Over-writing contents of $newFile")
                }
                if (oldFile.renameTo(newFile)) {
                    oldFile.toString()
                    newFile.toString()
                } else {
                    oldFile.toString()
                    newFile.toString()
                }
                i4.m.c()
            }
        }
    }
}

fun ScheduledExecutorService.scheduleLogged(
    operationName: String,
    delayMs: Long,
    internalLogger: I6.c,
    runnable: Runnable
) {
    val unit = TimeUnit.MILLISECONDS
    try {
        // The delay is always in milliseconds. A rejection is logged, and nothing is scheduled.
        this.schedule(runnable, delayMs, unit)
    } catch (e: RejectedExecutionException) {
        pe.g_2.P(
            internalLogger, 5,
            De.g_2.R(
                I6.b_2.b,
                I6.b_2.c), g8.b_2(operationName, 12), e, 48
        )
    }
}

fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    // Equal bounds are allowed and return that bound. NaN fails every comparison, so a NaN value
    // is returned unchanged.
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

@Suppress("UNCHECKED_CAST")
fun Long.coerceIn(range: ClosedRange<Long>): Long {
    // Floating-point ranges are handed to the generic overload so that the range's own ordering
    // rules apply.
    if (range is ClosedFloatingPointRange<*>) {
        return this.coerceIn<Long>(range as ClosedFloatingPointRange<Long>)
    }
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (this < range.start) return range.start
    if (this > range.endInclusive) return range.endInclusive
    return this
}

fun <T : Comparable<T>> T.coerceIn(range: ClosedFloatingPointRange<T>): T {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    // Comparisons go through the range's lessThanOrEquals and not compareTo, so the floating range
    // decides how edge values order.
    if (range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this)) {
        return range.start
    }
    return if (range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive)) {
        range.endInclusive
    } else {
        this
    }
}

fun <T : Comparable<T>> T.coerceIn(minimumValue: T, maximumValue: T): T {
    // Equal bounds are valid. Only min > max throws.
    if (minimumValue.compareTo(maximumValue) > 0) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this.compareTo(minimumValue) < 0) return minimumValue
    if (this.compareTo(maximumValue) > 0) return maximumValue
    return this
}

// "*" matches everything and yields no matcher; text without '*' or '?' is matched literally.
fun parseWildcard(pattern: String): k9.a_2? {
    if (pattern == "*") {
        return null
    }
    if (pattern.indexOf('*') == -1 && pattern.indexOf('?') == -1) {
        // Mode 0 holds the raw text for literal matching.
        return k9.a_2(0, pattern)
    }
    // Any pattern containing '*' or '?' is compiled, and mode 1 holds the compiled Pattern.
    val compiled: Pattern = app.sync.A.t(pattern)
    return k9.a_2(1, compiled)
}

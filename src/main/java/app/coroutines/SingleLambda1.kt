/*
 * Implements a one-argument function object whose kind, fixed at construction, selects a branch in
 * invoke, with a default branch for any kind above 28. The branches narrow a context element to a
 * TaskDispatcher, set fields on navigation argument and pop-up builders, set focus directions and
 * semantics, create scroll state, decrement a counter held in a state object and unwrap a
 * ContextWrapper. Apart from kind, the branches share only two locals that are computed at the
 * start of each call.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.coroutines

import androidx.compose.foundation.ScrollState
import S0.a
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.navigation.NavType

class SingleLambda1(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Read before the branch is chosen; kinds 7 and 10 use it to set the argument's type.
        val navType = NavType.StringType
        val unit = Unit
        when (kind) {
            // Returns null for elements that are not a TaskDispatcher. TaskDispatcher.Key uses
            // this transform, so its get and minusKey match only when the element is one.
            0 -> return (p1 as CoroutineContext.Element) as? TaskDispatcher
            1 -> { (p1 as L0.I_2).a(); return unit }
            // Casts p1 and does nothing else; kind 17 does the same for a Long.
            2 -> { p1 as Placeable.PlacementScope; return unit }
            3 -> {
                val scope = p1 as CompositionLocalAccessorScope
                B.y_2.a
                val context = X.t.A(scope, M0.P_2.b) as Context
                val density = X.t.A(scope, M0.k0_2.h) as Density
                val config = X.t.A(scope, B.K0.a) as B.J0_2?
                return if (config != null) B.x_2(context, density, config.a, config.b) else null
            }
            4 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val value = ProgressBarRangeInfo.Indeterminate
                val property = S0.s_2.c
                S0.u.a[1]
                receiver.a(property, value)
                return unit
            }
            // p1 is the initial scroll value.
            5 -> return ScrollState(p1 as Int)
            6 -> return y.P_2.b
            7 -> {
                val navArg = p1 as F3.i_2
                val builder = navArg.a
                builder.c_2 = navType
                builder.d_3 = "profile_button"
                builder.b = true
                return unit
            }
            8 -> return y.J_2.b(z.d.n(500, 6, null), 2)
            9 -> return y.J_2.a(z.d.n(500, 6, null), 2)
            10 -> {
                val navArg = p1 as F3.i_2
                navArg.a.c_2 = navType
                return unit
            }
            11 -> return y.O_2.b
            12 -> return y.P_2.b
            13 -> return y.O_2.b
            14 -> {
                val f = p1 as F3.F
                // The route and options are assigned only after this check passes. Otherwise an
                // IllegalArgumentException with this message is thrown and f is left unchanged.
                require(!wd.m.T("shell")) { "Cannot pop up to an empty route" }
                f.e = "shell"
                f.d = -1
                f.f = false
                f.b = true
                return unit
            }
            15 -> {
                val scope = p1 as CompositionLocalAccessorScope
                val context = X.t.A(scope, M0.P_2.b) as Context
                // Chooses C.e_2.b only on devices that report the android.software.leanback system
                // feature.
                return if (!context.packageManager.hasSystemFeature("android.software.leanback")) C.b_2.c else C.e_2.b
            }
            16 -> return true
            17 -> { p1 as Long; return unit }
            18 -> {
                val event = p1 as F0.H?
                return !(event != null && event.a == 2)
            }
            19 -> return p1 as C4.h
            20 -> return B5.s_2(1)
            21 -> return p1 as Int
            22 -> {
                var state = p1 as i5.g_2
                // When i is set, h drops by one but not below zero, so 3 gives 2 and 0 stays 0,
                // and the copy is made with false and null for its other two values. Otherwise the
                // same state is returned.
                if (state.i) {
                    val remaining = state.h - 1
                    state = i5.g_2.a(state, if (remaining < 0) 0 else remaining, false, null)
                }
                return state
            }
            23 -> {
                val properties = p1 as FocusProperties
                val target = q0.w_2.c
                // Kind 25 sets these two plus down and end to the same target.
                properties.previous = target.r
                properties.up = target.r
                return unit
            }
            24 -> return J.b_2(i4.u.b(2))
            25 -> {
                val properties = p1 as FocusProperties
                val target = q0.w_2.c
                properties.previous = target.r
                properties.up = target.r
                properties.down = target.r
                properties.end = target.r
                return unit
            }
            26 -> {
                val context = p1 as Context
                // Unwraps one layer; a Context that is not a ContextWrapper gives null. Kind 27 is
                // identical.
                return if (context is ContextWrapper) context.baseContext else null
            }
            27 -> {
                val context = p1 as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
            28 -> return F3.n()
            else -> return (p1 as F3.u).c
        }
    }
}

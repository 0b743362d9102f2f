@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

// Short names of androidx.compose.ui.focus (the real library; setters named as the callers call them).
package q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
typealias FocusProperties = androidx.compose.ui.focus.FocusProperties
typealias FocusState = androidx.compose.ui.focus.FocusState
typealias FocusStateImpl = androidx.compose.ui.focus.FocusState
typealias p_2 = androidx.compose.ui.focus.FocusProperties

/** A FocusRequester as the lowered Java code holds it: [a] requests focus, [c] is FocusRequester.Default. */
class w_2(@JvmField val r: FocusRequester) {
    companion object {
        @JvmStatic fun a(requester: w_2) = requester.r.requestFocus()
        @JvmField val c = w_2(FocusRequester.Default)
    }
}

/** A focus state: [a] isFocused, [b] hasFocus. */
abstract class A_2 {
    abstract fun a(): Boolean
    abstract fun b(): Boolean
}

class B_2(private val state: FocusState) : A_2() {
    override fun a() = state.isFocused
    override fun b() = state.hasFocus
}

object d {
    @JvmStatic fun k(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    @JvmStatic fun i(modifier: Modifier, onChanged: Function1<*, *>): Modifier =
        @Suppress("UNCHECKED_CAST") modifier.onFocusChanged(onChanged as (FocusState) -> Unit)

    /** onFocusChanged, handing [handler] the state as a [B_2]. */
    @JvmStatic fun t(modifier: Modifier, handler: (Any?) -> Any?) = l0.m.of(modifier.onFocusChanged { handler(B_2(it)) })
}

/** FocusRequester.Cancel: a direction set to it does not move focus. */
val androidx.compose.ui.focus.FocusRequester.Companion.c: androidx.compose.ui.focus.FocusRequester
    get() = androidx.compose.ui.focus.FocusRequester.Cancel

fun FocusProperties.b(target: FocusRequester) { previous = target }
fun FocusProperties.c(target: FocusRequester) { up = target }
fun FocusProperties.d(target: FocusRequester) { down = target }
fun FocusProperties.h(target: FocusRequester) { end = target }
fun FocusProperties.b(target: w_2) = b(target.r)
fun FocusProperties.c(target: w_2) = c(target.r)
fun FocusProperties.d(target: w_2) = d(target.r)
fun FocusProperties.h(target: w_2) = h(target.r)

fun FocusState.a(): Boolean = hasFocus
fun FocusState.b(): Boolean = isFocused

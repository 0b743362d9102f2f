@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

// Short names of androidx.compose.ui.focus (the real library) for the lowered code.
package q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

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

@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

// Short names of androidx.compose.ui.focus (the real library; setters named as the callers call them).
package q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

typealias w_2 = androidx.compose.ui.focus.FocusRequester
typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
typealias FocusProperties = androidx.compose.ui.focus.FocusProperties
typealias FocusState = androidx.compose.ui.focus.FocusState
typealias FocusStateImpl = androidx.compose.ui.focus.FocusState
typealias p_2 = androidx.compose.ui.focus.FocusProperties

object d {
    @JvmStatic fun k(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    @JvmStatic fun i(modifier: Modifier, onChanged: Function1<*, *>): Modifier =
        @Suppress("UNCHECKED_CAST") modifier.onFocusChanged(onChanged as (FocusState) -> Unit)
}

/** FocusRequester.Cancel: a direction set to it does not move focus. */
val androidx.compose.ui.focus.FocusRequester.Companion.c: androidx.compose.ui.focus.FocusRequester
    get() = androidx.compose.ui.focus.FocusRequester.Cancel

fun FocusProperties.b(target: FocusRequester) { previous = target }
fun FocusProperties.c(target: FocusRequester) { up = target }
fun FocusProperties.d(target: FocusRequester) { down = target }
fun FocusProperties.h(target: FocusRequester) { end = target }

fun FocusState.a(): Boolean = hasFocus
fun FocusState.b(): Boolean = isFocused

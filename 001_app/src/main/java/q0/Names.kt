@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package q0

// Compose focus classes under their short names (the real library; setters named as the callers call them).
typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
typealias FocusProperties = androidx.compose.ui.focus.FocusProperties
typealias FocusState = androidx.compose.ui.focus.FocusState
typealias FocusStateImpl = androidx.compose.ui.focus.FocusState

/** FocusRequester.Cancel: a direction set to it does not move focus. */
val androidx.compose.ui.focus.FocusRequester.Companion.c: androidx.compose.ui.focus.FocusRequester
    get() = androidx.compose.ui.focus.FocusRequester.Cancel

fun FocusProperties.b(target: FocusRequester) { previous = target }
fun FocusProperties.c(target: FocusRequester) { up = target }
fun FocusProperties.d(target: FocusRequester) { down = target }
fun FocusProperties.h(target: FocusRequester) { end = target }

fun FocusState.a(): Boolean = hasFocus
fun FocusState.b(): Boolean = isFocused

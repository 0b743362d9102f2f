package app.focus

import androidx.compose.ui.focus.FocusState

// Compose's focus state under the names the screens' lambdas use.
typealias FocusStatus = FocusState
typealias FocusStatusImpl = FocusState

fun FocusState.isFocused(): Boolean = isFocused
fun FocusState.hasFocus(): Boolean = hasFocus


package app.focus

import androidx.compose.ui.focus.FocusRequester

/** What takes the focus (ActionDispatcher kind 4: the player's controls). */
typealias FocusTarget = FocusRequester

/** FocusTarget.request(target) moves the focus to [target]. */
fun FocusRequester.Companion.request(target: FocusRequester) = target.requestFocus()

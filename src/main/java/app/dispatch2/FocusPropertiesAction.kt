@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.dispatch2

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusPropertiesAction(private val target: FocusRequester, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val fp = p1 as FocusProperties
        when (kind) {
            0 -> {
                fp.previous = target
            }
            // Kinds 1 and 3 are identical. They send previous, up and down to FocusRequester.Cancel and only
            // end to target.
            1 -> {
                val exit = FocusRequester.Cancel
                fp.previous = exit
                fp.up = exit
                fp.down = exit
                fp.end = target
            }
            // Kinds 2 and 4 are identical. They send only down to target and the rest to
            // FocusRequester.Cancel.
            2 -> {
                val exit = FocusRequester.Cancel
                fp.previous = exit
                fp.up = exit
                fp.down = target
                fp.end = exit
            }
            3 -> {
                val exit = FocusRequester.Cancel
                fp.previous = exit
                fp.up = exit
                fp.down = exit
                fp.end = target
            }
            4 -> {
                val exit = FocusRequester.Cancel
                fp.previous = exit
                fp.up = exit
                fp.down = target
                fp.end = exit
            }
            5 -> {
                fp.end = target
            }
            else -> {
                // up is left unset here, unlike kinds 1–4.
                fp.end = target
                val exit = FocusRequester.Cancel
                fp.down = exit
                fp.previous = exit
            }
        }
        return Unit
    }
}

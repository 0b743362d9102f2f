/*
 * Draws a D-pad focusable box whose colours follow focus and selection, and which clicks on
 * Center, Enter or NumPadEnter. FocusButton passes its label, callback, modifier, requesters and
 * selected to the private Button inside X.compose. Button keeps focus in local state that only
 * onFocusChanged writes, and reads that state for both the background and the label colour.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.AppFonts
import q0.w_2

/**
 * A D-pad button: white while focused, half so when [selected], its label centred; Center or Enter clicks it. [up], [down], [left] and
 * [right] name where the D-pad leaves it (FocusRequester.Default: the nearest in that direction).
 */
@Suppress("UNUSED_PARAMETER")
fun FocusButton(
    label: String, onClick: () -> Any?, modifier: Modifier, focusRequester: w_2, up: w_2, down: w_2, left: w_2, right: w_2,
    selected: Boolean, flag2: Boolean, flag3: Boolean, composer: X.n_2, changed: Int, changed1: Int,
) = X.compose(composer) { Button(label, onClick, modifier, focusRequester, up, down, left, right, selected) }

@Composable
private fun Button(
    label: String, onClick: () -> Any?, modifier: Modifier, focusRequester: w_2, up: w_2, down: w_2, left: w_2, right: w_2,
    selected: Boolean,
) {
    // Starts false, so the first frame draws the unfocused colours until onFocusChanged reports
    // focus.
    var focused by remember { mutableStateOf(false) }
    val lit = focused || selected
    // Focused wins over selected. Focused gives white with a black label. Selected alone gives
    // white at 0.6 alpha, still with a black label through lit. Neither gives borderColor with a
    // white label.
    val background = when {
        focused -> Color.White
        selected -> Color.White.copy(alpha = 0.6f)
        else -> Color(AppColors.borderColor.toULong())
    }
    // onFocusChanged and onKeyEvent come before focusable, so they apply to its focus target.
    // background comes before padding, so it fills the padded area.
    Box(
        modifier.focusRequester(focusRequester.r)
            .focusProperties { this.up = up.r; this.down = down.r; this.left = left.r; this.right = right.r }
            .onFocusChanged { focused = it.isFocused }
            .onKeyEvent {
                // The three keys are consumed on both down and up, so neither event reaches the
                // parent, but onClick runs only on KeyUp. Any other key returns false and passes
                // on.
                val press = it.key == Key.DirectionCenter || it.key == Key.Enter || it.key == Key.NumPadEnter
                if (press && it.type == KeyEventType.KeyUp) onClick()
                press
            }
            .focusable()
            .background(background)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = if (lit) Color.Black else Color.White, fontFamily = AppFonts.primary)
    }
}

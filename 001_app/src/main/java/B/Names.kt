// Short names of androidx.compose.foundation modifiers.
package B

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object B_2 {
    /** focusable(enabled, interactionSource) */
    @JvmStatic fun n(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, defaults: Int): Modifier =
        modifier.focusable(enabled, interactionSource)
}

typealias R0 = ScrollState

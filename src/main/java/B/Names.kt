// Short names of androidx.compose.foundation modifiers.
package B

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Each method applies one foundation modifier to the given Modifier and hands the chained result
 * to l0.m.of; colors arrive as the Long bits of a packed Compose Color, read through toULong, not
 * as an ARGB Int.
 */
object B_2 {
    /**
     * Fills behind the content with the color, cut to the given shape.
     */
    @JvmStatic fun f(modifier: Modifier, color: Long, shape: Shape) =
        l0.m.of(modifier.background(Color(color.toULong()), shape))

    /**
     * The width is read as dp, so 2f draws a 2.dp border.
     */
    @JvmStatic fun g(width: Float, color: Long, modifier: Modifier, shape: Shape) =
        l0.m.of(modifier.border(width.dp, Color(color.toULong()), shape))

    /** focusable(enabled, interactionSource); set bits of [defaults] leave those at their defaults. */
    @JvmStatic fun n(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, defaults: Int) =
        l0.m.of(modifier.focusable(enabled || defaults and 1 != 0, if (defaults and 2 != 0) null else interactionSource))
}

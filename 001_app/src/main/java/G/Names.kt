// Short names of androidx.compose.foundation.layout: size and padding modifiers, arrangements.
package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object d0_2 {
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** wrapContentSize() with its defaults (the mask marks them). */
    @JvmStatic fun o(modifier: Modifier, defaults: Int): Modifier = modifier.wrapContentSize()
}

object J_2 {
    /** padding(horizontal, vertical); a defaulted side (mask bit 1 or 2) is 0.dp, the default. */
    @JvmStatic fun q(horizontal: Float, vertical: Float, defaults: Int, modifier: Modifier): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}

object i_2 {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}

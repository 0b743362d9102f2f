// Short name of material3's CircularProgressIndicator in its lowered form.
package T

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ProgressIndicatorDefaults

/**
 * Draws an indeterminate circular progress indicator, where each set defaults bit picks the
 * material default over the passed argument; for example, defaults 6 takes the default color and
 * stroke width but keeps the caller's track color and cap.
 */
object T_2 {
    /** (modifier, color, strokeWidth, trackColor, strokeCap, gapSize); mask bits mark the defaulted ones. */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
          composer: Composer, changed: Int, defaults: Int) {
        // The body runs as a composable lambda so it can be called with the explicit composer;
        // strokeCap 1 maps to Round, 2 to Square and any other value to Butt.
        val content: @Composable () -> Unit = {
            CircularProgressIndicator(
                modifier = modifier,
                color = if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (defaults and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            )
        }
        // Calls the lambda in its (Composer, Int) function form with changed flags 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

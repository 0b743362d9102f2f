/*
 * Wraps two Compose foundation layout pieces for code that already holds a Composer: a row measure
 * policy, forwarded through LayoutPolicies, and a Spacer composed with the given modifier.
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.runtime.compose

// Compose foundation layout pieces that the lowered composables call with their composer.
object RowPolicies {
    /**
     * The changed bitmask goes on to Compose untouched.
     */
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object Spacing {
    fun gap(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}

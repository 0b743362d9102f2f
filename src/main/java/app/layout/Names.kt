package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.runtime.compose

// Compose foundation layout under the names the lowered composables use (sizes in dp).
object Arrangements {
    val START: Arrangement.Horizontal = Arrangement.Start
}

object RowPolicies {
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object Sizing {
    fun withWidth(modifier: Modifier, width: Int) = modifier.width(width.dp)
    fun withSize(modifier: Modifier, size: Int) = modifier.size(size.dp)
}

object Spacing {
    fun pad(modifier: Modifier, horizontal: Int, vertical: Int) = modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
    fun gap(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}

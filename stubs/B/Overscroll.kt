// Stand-in for Compose foundation's overscroll internals under their minified names: the overscroll
// configuration local (K0.a), the edge effect overscroll factory (x_2) and a class read for its
// initialisation (y_2.a).
package B

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

object K0 {
    @JvmField val a = compositionLocalOf<J0_2?> { J0_2() }
}

class x_2(@JvmField val context: Context, @JvmField val density: Density, val glowColor: Color, @JvmField val drawPadding: PaddingValues)

class y_2 { companion object { @JvmField val a = y_2() } }

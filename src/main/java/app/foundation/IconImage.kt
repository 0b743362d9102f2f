/*
 * Calls foundation Image from code that passes every parameter positionally along with Compose
 * bookkeeping. A null alignment or content scale is filled with Center or Fit.
 */
package app.foundation

import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.runtime.compose

/** foundation Image, from lowered code; [defaults] marks (by Image's parameter positions) those left at their defaults. */
object IconImage {
    @Suppress("UNUSED_PARAMETER")
    fun render(
        painter: Painter, description: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // Bit 5 of defaults marks alpha as unset. With defaults 0x20 the image draws at
        // DefaultAlpha whatever alpha holds; with defaults 0 the given alpha is used.
        Image(
            painter, description, modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (defaults and (1 shl 5) != 0) DefaultAlpha else alpha, colorFilter,
        )
    }
}

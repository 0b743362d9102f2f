/*
 * Loads a drawable painter for callers that pass their composer explicitly.
 */
package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.runtime.compose

/** painterResource, from lowered code. */
object Painters {
    /**
     * The changed flags are ignored; the composer runs painterResource.
     */
    @Suppress("UNUSED_PARAMETER")
    fun load(id: Int, composer: Composer, changed: Int): Painter = composer.compose { painterResource(id) }
}

package app.foundation

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

/** A node drawn in a [shape], keeping the [outline] last made from it. */
class OutlineNode(@JvmField var shape: Shape) {
    @JvmField var outline: Outline? = null
}

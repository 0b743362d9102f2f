/*
 * Bundles a border stroke, an inset and a shape into one value, with a shorthand constructor for a
 * zero inset and a shared default instance.
 */
package app.ui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The primary constructor is internal, so code outside the module builds instances through the
 * RoundedCornerShape constructor or uses DEFAULT.
 */
data class Border internal constructor(
    val border: BorderStroke,
    val inset: Dp,
    val shape: Shape,
) {
    /**
     * Inset is fixed at Dp(0f); the RoundedCornerShape shape goes into the Shape slot.
     */
    constructor(
        border: BorderStroke,
        shape: RoundedCornerShape,
    ) : this(
        border = border, inset = Dp(0f), shape = shape
    )

    companion object {
        // Both the stroke width and the inset are Dp(0f) here.
        val DEFAULT: Border = Border(
            border = BorderStroke(Dp(0f), s0.Q(s0.s_2.g)),
            inset = Dp(0f),
            shape = s0.o_2.b
        )
    }
}

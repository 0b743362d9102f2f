// Stand-in for Compose foundation's internal TV pivot bring-into-view spec under its minified name (e_2.b): it
// keeps the focused item's leading edge at 30% of the container, or its trailing edge at the end when it would not
// fit there.
@file:OptIn(ExperimentalFoundationApi::class)

package C

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import kotlin.math.abs

object e_2 {
    @JvmField val b: BringIntoViewSpec = object : BringIntoViewSpec {
        private val parentFraction = 0.3f

        override val scrollAnimationSpec: AnimationSpec<Float> = tween(125, easing = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f))

        override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
            val childSize = abs(size)
            val target = parentFraction * containerSize
            val leadingEdge = if (childSize <= containerSize && containerSize - target < childSize) containerSize - childSize else target
            return offset - leadingEdge
        }
    }
}

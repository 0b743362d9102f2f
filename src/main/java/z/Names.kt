// Short names of androidx.compose.animation.core: tween (d.n; [defaults] marks the delay and easing left at their defaults).
package z

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object d {
    @JvmStatic fun <T> n(durationMillis: Int, defaults: Int, easing: Easing?): TweenSpec<T> =
        tween(durationMillis, easing = easing ?: FastOutSlowInEasing)
}

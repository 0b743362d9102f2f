// Short names of androidx.compose.animation's transitions: none (P_2 enter, O_2 exit) and fades (J_2).
package y

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

object P_2 {
    @JvmField val b = EnterTransition.None
}

object O_2 {
    @JvmField val b = ExitTransition.None
}

object J_2 {
    /** fadeIn(spec), [defaults] marking the initial alpha left at its default. */
    @JvmStatic fun b(spec: FiniteAnimationSpec<Float>, defaults: Int): EnterTransition = fadeIn(spec)

    /** fadeOut(spec), [defaults] marking the target alpha left at its default. */
    @JvmStatic fun a(spec: FiniteAnimationSpec<Float>, defaults: Int): ExitTransition = fadeOut(spec)
}

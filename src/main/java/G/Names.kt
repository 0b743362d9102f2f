// Short names of androidx.compose.foundation.layout: size and padding modifiers, arrangements; a Dp is its Float.
package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import l0.m.Companion.of

/**
 * Size modifiers: each takes the Modifier first and passes the chained result to l0.m.of, and
 * every Float other than a fraction is read as dp.
 */
object d0_2 {
    /**
     * A fraction of 1f fills the incoming maximum width and height, and 0.5f takes half of each.
     */
    @JvmStatic fun c(modifier: Modifier, fraction: Float) = of(modifier.fillMaxSize(fraction))
    @JvmStatic fun e(modifier: Modifier, fraction: Float) = of(modifier.fillMaxWidth(fraction))
    @JvmStatic fun f(modifier: Modifier, height: Float) = of(modifier.height(height.dp))
    /**
     * Gives the same height modifier as f.
     */
    @JvmStatic fun g(modifier: Modifier, height: Float) = of(modifier.height(height.dp))
    /**
     * For example, k(m, 16f, 9f) yields a 16.dp by 9.dp size.
     */
    @JvmStatic fun k(modifier: Modifier, width: Float, height: Float) = of(modifier.size(width.dp, height.dp))
    @JvmStatic fun l(modifier: Modifier, width: Float) = of(modifier.width(width.dp))

    /** wrapContentSize() with its defaults (the mask marks them). */
    @JvmStatic fun o(modifier: Modifier, defaults: Int) = of(modifier.wrapContentSize())
}

object J_2 {
    /**
     * Pads all four sides by the same dp amount.
     */
    @JvmStatic fun o(modifier: Modifier, all: Float) = of(modifier.padding(all.dp))

    /** padding(horizontal, vertical); set bits of [defaults] leave those at 0. */
    @JvmStatic fun q(horizontal: Float, vertical: Float, defaults: Int, modifier: Modifier) = of(
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)
    )

    /**
     * The Spacer takes its size only from the modifier, and X.compose unwraps the held composer to
     * run it.
     */
    @JvmStatic fun e(composer: X.n_2, modifier: Modifier) = X.compose(composer) { Spacer(modifier) }
}

object i_2 {
    /**
     * Centers the column's children along its vertical axis.
     */
    @JvmField val c: Arrangement.Vertical = Arrangement.Center
}

/** A column's measure policy. */
class v_2(override val held: MeasurePolicy) : X.Held

/**
 * r names r_2, the box scope whose a aligns a child.
 */
typealias r = r_2

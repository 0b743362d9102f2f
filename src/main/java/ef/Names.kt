package ef

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The app's vertical gap: a Spacer of the scaled height.
object b_2 {
    @JvmStatic fun m(height: Float, composer: X.n_2, modifier: Modifier, @Suppress("UNUSED_PARAMETER") composer2: X.n_2) {
        val scaled = E1.I0_2.w(height, composer)
        X.compose(composer) { Spacer(modifier.height(scaled.dp)) }
    }
}

// Short names of androidx.compose.ui.platform's composition locals.
package M0

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

object P_2 {
    @JvmField val b = LocalContext
}

object k0_2 {
    @JvmField val h = LocalDensity
}

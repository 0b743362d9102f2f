package M0

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

// Compose UI platform locals under the lowered code's short names.

object k0_2 {
    @JvmField val h = LocalDensity
}

object P_2 {
    @JvmField val b = LocalContext
}

/** A sequence, as home/LoadFirstItemContinuation declares it. */
fun interface J0_2 : Sequence<Any?>

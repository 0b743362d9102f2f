// Short names of androidx.compose.ui.platform's composition locals.
package M0

import androidx.compose.ui.platform.LocalContext

object P_2 {
    @JvmField val b = LocalContext
}

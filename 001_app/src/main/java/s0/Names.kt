// Short names of androidx.compose.ui.graphics colours, as packed Color values.
package s0

import androidx.compose.ui.graphics.Color

object s_2 {
    @JvmField val d: Long = Color.White.value.toLong()
}

// Short names of androidx.compose.ui.text.font weights.
package Y0

import androidx.compose.ui.text.font.FontWeight

object t {
    @JvmField val g: FontWeight = FontWeight.W700
}

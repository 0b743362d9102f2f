package Y0

import androidx.compose.ui.text.font.FontWeight

// Compose font weights under the lowered code's short names.
object t {
    @JvmField val f = FontWeight.Medium
    @JvmField val g = FontWeight.SemiBold
    @JvmField val i = FontWeight.Bold
}

/*
 * Holds the app's colours as packed Longs, plus its single font family.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** The app's colours, as packed Compose colours. */
object AppColors {
    /**
     * Color.value is turned into a Long here; FocusButton rebuilds the Color with toULong.
     */
    @JvmField val borderColor = Color(0x4DFFFFFF).value.toLong()
    @JvmField val panelColor = Color(0xFF1E2026).value.toLong()
    @JvmField val titleColor = Color.White.value.toLong()
    @JvmField val bodyColor = Color(0xFFB4B8C0).value.toLong()
}

object AppFonts {
    @JvmField val primary: FontFamily = FontFamily.SansSerif
}

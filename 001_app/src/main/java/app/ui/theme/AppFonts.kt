// TEMP for login: a minimal AppFonts until the home helper's app.ui.theme is merged (home owns it).
package app.ui.theme

import androidx.compose.ui.text.font.FontFamily

object AppFonts {
    val primary: FontFamily = FontFamily.SansSerif
}

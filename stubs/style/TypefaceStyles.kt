// Stand-in for Compose's Android typeface style mapping: bold from weight 600, italic for style 1.
package style

import android.graphics.Typeface

object TypefaceStyles {
    @JvmStatic fun toAndroidStyle(fontStyle: Int, fontWeight: font.FontWeight): Int {
        val bold = fontWeight.weight >= 600
        val italic = fontStyle == 1
        return if (bold && italic) Typeface.BOLD_ITALIC else if (bold) Typeface.BOLD else if (italic) Typeface.ITALIC else Typeface.NORMAL
    }
}

// Stand-in for Compose's platform typeface resolver interface; FontWeight and GenericFontFamily are
// Compose's own.
package font

import android.graphics.Typeface

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
typealias GenericFontFamily = androidx.compose.ui.text.font.GenericFontFamily

interface TypefaceProvider {
    fun resolveTypeface(genericFamily: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface
    fun resolveFallbackTypeface(fontStyle: Int, fontWeight: FontWeight): Typeface
}

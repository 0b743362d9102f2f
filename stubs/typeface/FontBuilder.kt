// Stand-in for androidx.core's TypefaceCompat implementation object.
package typeface

import androidx.core.provider.FontsContractCompat

class FontBuilder {
    /**
     * Passes a null cancellation signal, unlike androidx.core's implementation, which takes one
     * from the caller.
     */
    fun buildTypeface(context: android.content.Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int) =
        androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, fonts, style)

    companion object {
        @JvmField val impl = FontBuilder()
    }
}

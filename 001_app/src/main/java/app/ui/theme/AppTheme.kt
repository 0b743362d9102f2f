package app.ui.theme

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import g1.textUnit

/** The app's colours, as packed Compose colours. */
object AppColors {
    @JvmField val borderColor = Color(0x4DFFFFFF).value.toLong()
    @JvmField val panelColor = Color(0xFF1E2026).value.toLong()
    @JvmField val titleColor = Color.White.value.toLong()
    @JvmField val bodyColor = Color(0xFFB4B8C0).value.toLong()
}

object AppFonts {
    @JvmField val primary: FontFamily = FontFamily.SansSerif
}

/** The app's Text, in the lowered form its callers use. */
object Q {
    /**
     * material3 Text. [defaults] has a bit per parameter of the library's Text (fontStyle at 4 and
     * textDecoration at 8 are always default); a set bit leaves that parameter at its default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: f1.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: X.n_2, changed: Int, changed1: Int,
        defaults: Int,
    ) = X.compose(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        Text(
            text.orEmpty(),
            modifier.takeIf { given(1) } ?: Modifier,
            if (given(2)) Color(color.toULong()) else Color.Unspecified,
            if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = fontWeight.takeIf { given(5) },
            fontFamily = fontFamily.takeIf { given(6) },
            letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = textAlign?.takeIf { given(9) }?.let { TextAlign.values()[it.a - 1] },
            lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(11)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1] else TextOverflow.Clip,
            softWrap = !given(12) || softWrap,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            onTextLayout = (onTextLayout as Function1<Any?, Unit>?).takeIf { given(15) },
            style = style.takeIf { given(16) } ?: LocalTextStyle.current,
        )
    }
}

/*
 * Forwards a positional call to material3 Text inside composer.compose, replacing each argument
 * flagged in defaults with Text's own default. A null modifier becomes Modifier, and a null style
 * becomes LocalTextStyle.current.
 */
package app.widgets

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import app.runtime.compose

/**
 * material3 Text, from lowered code. [defaults] marks, by Text's own parameter positions, the parameters
 * left at Text's defaults. letterSpacing, lineHeight and overflow are packed values that Compose builds
 * only internally, so they stay at Text's defaults.
 */
object Label {
    @Suppress("UNUSED_PARAMETER")
    fun render(
        text: String, modifier: Modifier?, color: Long, fontSize: TextUnit, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        // Infix and binds tighter than ==, so given reads (defaults and (1 shl position)) == 0,
        // and a set bit means defaulted. Example: defaults 0x2004 flags color and maxLines, which
        // become Color.Unspecified and Int.MAX_VALUE.
        fun given(position: Int) = defaults and (1 shl position) == 0
        // A defaulted softWrap becomes true and a defaulted minLines becomes 1. fontWeight,
        // fontFamily, textAlign and onTextLayout become null when defaulted.
        Text(
            text, modifier ?: Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(3)) fontSize else TextUnit.Unspecified,
            fontWeight = fontWeight.takeIf { given(5) },
            fontFamily = fontFamily.takeIf { given(6) },
            textAlign = textAlign.takeIf { given(9) },
            softWrap = !given(12) || softWrap,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            onTextLayout = onTextLayout.takeIf { given(15) },
            style = style ?: LocalTextStyle.current,
        )
    }
}

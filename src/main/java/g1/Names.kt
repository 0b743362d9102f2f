package g1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Compose units under the lowered code's short names: a Dp is its Float, a TextUnit its packed Long
// (unit type in bits 32-39, the value's float bits below).

/** The TextUnit that [packed] holds. */
fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> n.c(packed).sp
    0x200000000L -> n.c(packed).em
    else -> TextUnit.Unspecified
}

/** toDp of a packed TextUnit. */
fun Density.r(packed: Long) = textUnit(packed).toDp().value

/** roundToPx of a Dp. */
fun Density.a0(dp: Float) = Dp(dp).roundToPx()

object n {
    /** The value of a packed TextUnit. */
    @JvmStatic fun c(packed: Long) = Float.fromBits(packed.toInt())
}

package s0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

// Compose graphics under the lowered code's short names; a colour is its packed Long there.

object s_2 {
    @JvmField val b = Color.Black.value.toLong()
    @JvmField val d = Color.White.value.toLong()
    @JvmField val g = Color.Transparent.value.toLong()

    @JvmStatic fun c(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object o_2 {
    @JvmField val b: Shape = RectangleShape
}
typealias o = o_2

fun Q(color: Long) = SolidColor(Color(color.toULong()))

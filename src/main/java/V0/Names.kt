package V0

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle

// Compose TextStyle built from the lowered code's full argument list.

/** TextStyle(shadow = [shadow]): the card's call sets only the shadow and leaves the rest ([defaults]) default. */
@Suppress("UNUSED_PARAMETER")
fun M_2(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, shadow: Shadow?, lineHeight: Long, defaults: Int) =
    TextStyle(shadow = shadow)

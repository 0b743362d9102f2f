// Short names of androidx.compose.ui.text.style: TextAlign, built from its value (1 Left ... 3 Center ... 6 End).
package f1

import androidx.compose.ui.text.style.TextAlign

fun k(value: Int): TextAlign = TextAlign.values()[value - 1]

// A TextAlign by its value (3 is Center), as the lowered code builds it.
class k_2(@JvmField val a: Int)

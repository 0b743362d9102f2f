// Short name of androidx.compose.ui.text.style.TextAlign, built from its value (1 Left ... 3 Center ... 6 End).
package f1

import androidx.compose.ui.text.style.TextAlign

fun k(value: Int): TextAlign = TextAlign.values()[value - 1]

package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A length of the 1920-pixel-wide TV design in dp (the design's pixels are half a dp on a 960 dp wide screen). */
fun scaledDp(designPx: Float): Dp = (designPx / 2f).dp

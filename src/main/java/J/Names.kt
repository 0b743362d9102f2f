// Short names of androidx.compose.foundation.lazy.grid: an item span (b_2, from i4.u.b).
package J

import androidx.compose.foundation.lazy.grid.GridItemSpan

fun b_2(lineSpan: Long): GridItemSpan = GridItemSpan(lineSpan.toInt())

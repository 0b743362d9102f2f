// Short names of androidx.compose.foundation.lazy.grid: the grid state (y_2) and an item span (b_2, from i4.u.b).
package J

import androidx.compose.foundation.lazy.grid.GridItemSpan

typealias y_2 = androidx.compose.foundation.lazy.grid.LazyGridState

fun b_2(lineSpan: Long): GridItemSpan = GridItemSpan(lineSpan.toInt())

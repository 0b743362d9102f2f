// Short names of androidx.compose.ui: Modifier and the alignments.
package l0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias m = Modifier

/** The empty Modifier (Modifier.Companion). */
object j {
    @JvmField val a: Modifier = Modifier
}

object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
}

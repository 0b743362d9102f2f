package app.modifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    val CENTER_VERTICAL: Alignment.Vertical = Alignment.CenterVertically
}

object BaseModifier {
    val EMPTY: Modifier = Modifier
}

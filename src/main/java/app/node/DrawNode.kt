package app.node

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A node being drawn: the area it draws in (drawContext.size()), its layout direction and density. */
interface DrawNode : Density {
    val drawContext: DrawArea
    val layoutDirection: LayoutDirection

    fun interface DrawArea {
        fun size(): Size
    }
}

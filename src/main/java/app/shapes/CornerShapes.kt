package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The app's corner shapes. */
object CornerShapes {
    val DEFAULT = RoundedCornerShape(8.dp)
}

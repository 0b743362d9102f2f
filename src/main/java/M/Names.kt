package M

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Compose foundation shapes under the lowered code's short names.

object f_2 {
    @JvmStatic fun b(size: Float) = RoundedCornerShape(size.dp)
}

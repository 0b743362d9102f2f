package J0

import androidx.compose.ui.layout.MeasurePolicy

// Compose layout under the lowered code's short names.

/** A box's measure policy. */
class T_2(override val held: MeasurePolicy) : X.Held


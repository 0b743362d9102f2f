package G;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Column under the lowered code's short names. */
public final class u_2 {
    /** The column measure policy. */
    public static v_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, X.n_2 composer, int changed) {
        return new v_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.composer, changed));
    }
}

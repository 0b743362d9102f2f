/*
 * Gives Column's measure policy for a real Composer or for the held one, whose overload unwraps
 * the composer and calls the first.
 */
package G;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy. */
public final class u {
    private u() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The changed flags pass through unchanged, so callers supply the bits their own group
        // computed.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same for the wrapped composer. */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, X.n_2 composer, int changed) {
        return a(arrangement, alignment, composer.composer, changed);
    }
}

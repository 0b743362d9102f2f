/*
 * Gives Box's measure policy and a plain Box call for the held composer, and forwards that call to
 * n_2.
 */
package G;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's measure policy. */
public final class n {
    private n() {}

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        // The same alignment and flag may return a shared cached policy instead of a new one.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) for the wrapped composer. */
    public static void a(androidx.compose.ui.Modifier modifier, X.n_2 composer, int changed) {
        n_2.a(modifier, composer, changed);
    }
}

package G;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Box under the lowered code's short names. */
public final class n_2 {
    /** The box measure policy. */
    public static J0.T_2 d(Alignment alignment, boolean propagateMinConstraints) {
        return new J0.T_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static void a(Modifier modifier, X.n_2 composer, int changed) {
        BoxKt.Box(modifier, composer.composer, changed);
    }
}

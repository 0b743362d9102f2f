package i4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** A layout's modifier materialized for its node, as Compose's Layout does it. */
public final class r {
    private r() {}

    public static Modifier p(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The same for the wrapped composer. */
    public static l0.m p(X.n_2 composer, Modifier modifier) {
        return r_2.p(composer, modifier);
    }
}

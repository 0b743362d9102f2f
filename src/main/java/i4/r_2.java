package i4;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** materializeModifier under the lowered code's short name. */
public final class r_2 {
    public static l0.m p(X.n_2 composer, Modifier modifier) {
        return l0.m.of(ComposedModifierKt.materializeModifier(composer.composer, modifier));
    }
}

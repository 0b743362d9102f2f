package G;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The box scope under the lowered code's short names: [a] aligns a child. */
public final class r_2 {
    public static final r_2 a = new r_2();

    public l0.m a(Modifier modifier, Alignment alignment) {
        return l0.m.of(BoxScopeInstance.INSTANCE.align(modifier, alignment));
    }
}

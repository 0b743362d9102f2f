package L0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

/** ComposeUiNode's factory and setters under the lowered code's short names. */
public final class g_2 {
    public static final f_2 b = new f_2(ComposeUiNode.Companion.getConstructor());
    public static final e_2 d = new e_2(ComposeUiNode.Companion.getSetModifier());
    public static final e_2 e = new e_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final e_2 f = new e_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final e_2 g = new e_2(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** The apply check of newer Compose runtimes (X.t.B); 1.7 has none. */
    public static final d_2 h = new d_2(node -> Unit.INSTANCE);
}

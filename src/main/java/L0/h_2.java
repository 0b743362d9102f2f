package L0;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under the lowered code's short name. */
public final class h_2 {
    public static final ComposeUiNode.Companion C = ComposeUiNode.Companion;
}

package L0;

import kotlin.jvm.functions.Function2;

/** A node setter (ComposeUiNode.Set...), as the lowered node code holds it. */
public final class e_2 {
    public final Function2 f;

    public e_2(Function2 f) {
        this.f = f;
    }
}

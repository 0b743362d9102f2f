package L0;

import kotlin.jvm.functions.Function2;

/** A node setter (ComposeUiNode.Set...), as the lowered node code holds it; it also calls through as the setter. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 implements Function2 {
    public final Function2 f;

    public e_2(Function2 f) {
        this.f = f;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return f.invoke(a, b);
    }
}

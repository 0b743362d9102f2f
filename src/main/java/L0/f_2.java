package L0;

import kotlin.jvm.functions.Function0;

/** The node factory (ComposeUiNode.Constructor), as the lowered node code holds it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements Function0 {
    public final Function0 f;

    public f_2(Function0 f) {
        this.f = f;
    }

    @Override
    public Object invoke() {
        return f.invoke();
    }
}

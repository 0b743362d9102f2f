package L0;

import kotlin.jvm.functions.Function1;

/** A node hook, as the lowered node code holds it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 implements Function1 {
    public final Function1 f;

    public d_2(Function1 f) {
        this.f = f;
    }

    @Override
    public Object invoke(Object a) {
        return f.invoke(a);
    }
}

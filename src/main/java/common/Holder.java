package common;

/**
 * A value handed on to another part, with the kind of use it is for.
 */
public class Holder {
    public final Object value;
    public final int kind;

    public Holder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

/*
 * Element subclass carrying a long value, built by passing the constant 8 to the Element
 * constructor and compared by both the inherited state and that value.
 */
package tag;

public final class Tag extends Element {
    public final long value;

    public Tag(final long value) {
        super(8);

        this.value = value;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj instanceof Tag) {
            final Tag that = (Tag) obj;

            return super.equals(obj) && this.value == that.value;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Long.valueOf(value).hashCode() equals (int)(value ^ value >>> 32), which is combined
        // with the inherited hash by XOR.
        return super.hashCode() ^ Long.valueOf(value).hashCode();
    }

    @Override
    public final String toString() {
        return "Tag(" + value + ")";
    }
}

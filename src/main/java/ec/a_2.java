package ec;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnit packing under the lowered code's short names. */
public final class a_2 {
    /** A TextUnit of the unit type and value, packed. */
    public static long E(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    /** TextUnit arithmetic's check: an unspecified unit can't take part. */
    public static void f(long packed) {
        if ((packed & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}

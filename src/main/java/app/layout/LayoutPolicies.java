/*
 * Exposes two Compose internals as plain static Java methods: the row measure policy for an
 * arrangement and vertical alignment, and modifier materialization. Each method only forwards its
 * arguments, passing the caller's composer and changed bitmask through unchanged.
 */
package app.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's published-for-inlining layout helpers, which Kotlin callers outside Compose cannot name. */
public final class LayoutPolicies {
    /**
     * No instances; the class only groups static forwarders.
     */
    private LayoutPolicies() {}

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}

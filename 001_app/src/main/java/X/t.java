package X;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime statics under their short names, for the Java callers. */
public final class t {
    private t() {}

    /** updateChangedFlags: the $changed bits that a restart lambda hands back to its composable. */
    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

package X;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

/** Compose runtime functions under the lowered code's short names. */
public final class t {
    /** LaunchedEffect(key, block). */
    public static void f(n_2 composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.composer, 0);
    }

    /** Updater.set of a node value. */
    public static void F(n_2 composer, L0.e_2 setter, Object value) {
        NamesKt.updaterSet(composer, value, setter.f);
    }

    /** Updater.set of the node's composite key hash. */
    public static void w(n_2 composer, Object hash, L0.e_2 setter) {
        NamesKt.updaterSet(composer, hash, setter.f);
    }

    /** The node-apply check of newer Compose runtimes; 1.7 has no such step. */
    public static void B(n_2 composer, L0.d_2 hook) {
    }

    public static int H(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static MutableState z(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}

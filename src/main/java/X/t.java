package X;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose runtime functions in their lowered form (explicit composer), as the app's code calls them. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class t {
    private t() {}

    public static MutableState z(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static State D(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** LaunchedEffect(key) */
    public static void f(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2) */
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3) */
    public static void h(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** DisposableEffect(key) */
    public static void c(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Updater.set: applies the setter to the node when inserting or when the value changed. */
    public static void F(Composer composer, Function2 setter, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The node's compositeKeyHash, set the same way. */
    public static void w(Composer composer, Object hash, Function2 setter) {
        F(composer, setter, hash);
    }

    /** A node update step that Compose 1.7.0's Layout does not have; nothing to apply. */
    public static void B(Composer composer, Function1 block) {
    }

    /** CompositionLocal.currentValue read in a computed default's scope. */
    public static Object A(CompositionLocalAccessorScope scope, CompositionLocal local) {
        return scope.getCurrentValue(local);
    }

    public static int H(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // The same for the wrapped composer (n_2) of the lowered Java code.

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
}

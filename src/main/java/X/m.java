package X;

import androidx.compose.runtime.Composer;

/** Composer.Empty: what rememberedValue() returns for a slot not written yet. */
public final class m {
    public static final Object a = Composer.Companion.getEmpty();

    private m() {}
}

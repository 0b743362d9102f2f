/*
 * Reads the ViewModelStoreOwner that the composition currently provides, for Java callers holding
 * a Composer.
 */
package i2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner.current */
public final class a_2 {
    /**
     * Not instantiable; only the static accessor is used.
     */
    private a_2() {}

    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }
}

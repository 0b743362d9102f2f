/*
 * Calls the Compose viewModel helper from Java: the Kotlin class is turned into its Java class,
 * then the owner's store returns its existing instance of that class or builds one with the given
 * factory and extras.
 */
package i2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** viewModel(modelClass, owner, factory = ..., extras = ...) in its lowered form. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    private b_2() {}

    public static ViewModel t(KClass modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
                              CreationExtras extras, Composer composer) {
        // The null key leaves the store's default key for the class.
        return ViewModelKt.viewModel(JvmClassMappingKt.getJavaClass(modelClass), owner, null, factory, extras, composer, 0, 0);
    }
}

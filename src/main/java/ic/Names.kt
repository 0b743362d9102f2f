// The app's view model factory for a ViewModelStoreOwner, as lowered Compose code asks for it.
package ic

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.viewModelFactoryFor

object J_2 {
    @JvmStatic fun m(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory = viewModelFactoryFor(owner)
}

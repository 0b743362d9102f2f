// Stand-in for lifecycle's internal default factory: the no-argument constructor factory.
package factory

import androidx.lifecycle.ViewModelProvider

object DefaultViewModelFactory : ViewModelProvider.Factory by ViewModelProvider.NewInstanceFactory()

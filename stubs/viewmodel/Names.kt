// Stand-in for lifecycle's CreationExtras key interface; EmptyCreationExtras is lifecycle's own.
package viewmodel

typealias EmptyCreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty

interface ExtrasKey { fun getDefaultInt(): Int }

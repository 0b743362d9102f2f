// Stand-in for lifecycle's CreationExtras key interface.
package viewmodel

interface ExtrasKey { fun getDefaultInt(): Int }

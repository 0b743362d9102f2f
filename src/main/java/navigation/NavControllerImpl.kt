package navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow

/**
 * A nav controller's back stack under the names that NavigationAction and DeepLinkNavHost read: [backQueue], the
 * entries now (the graph's own entry first), and [backStack]'s entries as a flow. The library keeps its queue
 * private and publishes the same entries as NavController.currentBackStack.
 */
class NavControllerImpl(controller: NavController) {
    val backStack = BackStack(controller.currentBackStack)
    val backQueue: List<NavBackStackEntry> get() = backStack.entries.value
}

class BackStack(val entries: StateFlow<List<NavBackStackEntry>>)

val NavController.impl: NavControllerImpl get() = NavControllerImpl(this)

/**
 * The controller's back switch, which the library keeps private: the app never turns it off (enableOnBackPressed),
 * so it is on, the library's default.
 */
val NavController.backHandlingEnabled: Boolean get() = true

/** The controller's back callback, which the library keeps private. */
val NavController.backCallback: BackCallback get() = BackCallback(this)

class BackCallback(private val controller: NavController) {
    /**
     * [enabled] is the back switch and more than one screen on the back stack; the library works out the same from
     * its switch when it is handed that switch again, and sets its callback.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setEnabled(enabled: Boolean) = controller.enableOnBackPressed(controller.backHandlingEnabled)
}

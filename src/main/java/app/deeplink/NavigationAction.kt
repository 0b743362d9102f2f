package app.deeplink

import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import navigation.backCallback
import navigation.backHandlingEnabled
import navigation.impl

/**
 * Navigation callbacks on [navController], selected by [kind]:
 *
 *  - kind 0..3: open the login route with the matching login source.
 *  - kind 4: open the debug route.
 *  - kind 5, 6: pop the back stack.
 *  - kind 7: enable the back callback when back handling is on and more
 *            than one non-graph entry is on the back stack.
 *  - otherwise: create a new [ComposeNavigator].
 */
class NavigationAction(
    val navController: NavController,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The source travels as a query argument of the login route.
                navController.navigate("login?loginSource=" + "milb_favorite_teams")
            }
            1 -> {
                navController.navigate("login?loginSource=" + "sign_in_overlay")
            }
            2 -> {
                navController.navigate("login?loginSource=" + "crowd_chat")
            }
            3 -> {
                navController.navigate("login?loginSource=" + "profile_button")
            }
            4 -> {
                navController.navigate("debug")
            }
            5 -> {
                navController.popBackStack()
            }
            6 -> {
                navController.popBackStack()
            }
            7 -> {
                var enabled = false
                if (navController.backHandlingEnabled) {
                    // Graph entries are not screens, so only destination entries count; more than
                    // one means back can pop to a screen.
                    val count = navController.impl.backQueue.count { it.destination !is NavGraph }
                    if (count > 1) {
                        enabled = true
                    }
                }
                // This is set on every call, so the callback is turned off again when either
                // condition fails.
                navController.backCallback.setEnabled(enabled)
            }
            else -> {
                // Only this branch yields a value; every other kind returns Unit.
                return ComposeNavigator()
            }
        }
        return Unit
    }
}

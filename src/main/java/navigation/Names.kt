// androidx.navigation (navigation-runtime and navigation-compose 2.7.7) under the names that app/deeplink uses.
package navigation

import androidx.navigation.NavDestination

typealias NavController = androidx.navigation.NavController
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavGraph = androidx.navigation.NavGraph
typealias ComposeNavigator = androidx.navigation.compose.ComposeNavigator

/** The destination itself, whose route the nav host reads as `destination.impl.route`. */
val NavDestination.impl: NavDestination get() = this

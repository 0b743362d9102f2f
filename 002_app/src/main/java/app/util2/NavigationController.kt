package app.util2

/** The app's nav controller as ActionDispatcher kind 3 takes it: [goBack] pops its back stack. */
typealias NavigationController = navigation.NavController

fun NavigationController.goBack() = popBackStack()

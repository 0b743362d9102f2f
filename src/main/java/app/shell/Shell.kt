package app.shell

/** The shell's tabs, by route. */
enum class ShellDestination(val route: String) { Home("home"), Profile("profile") }

/** The shell's view model is the home screen's. */
typealias ShellViewModel = app.home.HomeViewModel

package app.shell

import app.analytics.MainTabViewed
import app.metrics.ScreenTracker
import kotlinx.coroutines.flow.update

/**
 * TEMP until coroutines/n0_2.kt compiles: the tab switch of its case 8, which then takes this place as
 * n0_2(1, viewModel, ShellViewModel::class.java, "selectDestination", "selectDestination(Lapp/shell/ShellDestination;)V", 0, 8).
 */
fun shellTabSwitch(viewModel: ShellViewModel): (ShellDestination) -> Unit = { destination ->
    viewModel.uiState.update { it.copy(destination = destination) }
    viewModel.analytics.track(MainTabViewed(destination.route))
    ScreenTracker.getInstance().trackScreen("shell/" + destination.route, "shell/" + destination.route)
}

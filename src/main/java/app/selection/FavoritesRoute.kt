/*
 * Shows the favourites screen for the signed-in user, redirecting to login when nobody is signed
 * in.
 */
package app.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.di.AppGraph
import app.di.viewModelFactoryFor
import app.coroutines.n0_2
import app.login.FAVORITE_TEAMS_SOURCE
import app.ui.screens.TabbedScreen

const val FAVORITES_ROUTE = "favorites"

/** The route "favorites": the signed-in user's favourite teams and prospects; sign-in first when needed. */
@Composable
fun FavoritesRoute(entry: NavBackStackEntry, navController: NavController) {
    // Without a user the view model's userId would throw, so login opens instead; popping this
    // entry inclusively keeps Back from returning to an empty route.
    if (AppGraph.current.signIn.userId == null) {
        LaunchedEffect(Unit) {
            navController.navigate("login?loginSource=$FAVORITE_TEAMS_SOURCE") { popUpTo(entry.destination.id) { inclusive = true } }
        }
        return
    }
    // The view model is scoped to this back-stack entry, so it survives recomposition and is
    // shared while the entry lives.
    val viewModel = viewModel<SelectionViewModel>(entry, factory = viewModelFactoryFor(entry))
    val cls = SelectionViewModel::class.java
    // remember keyed on the view model builds each handler once per view model rather than on
    // every recomposition.
    val onMode = remember(viewModel) { n0_2(1, viewModel, cls, "selectMode", "selectMode(Lapp/ui/screens/ScreenTab;)V", 0, 5) }
    val onOption = remember(viewModel) { n0_2(1, viewModel, cls, "selectOption", "selectOption(Ljava/lang/String;)V", 0, 6) }
    val onChoice = remember(viewModel) { n0_2(1, viewModel, cls, "selectChoice", "selectChoice(Ljava/lang/String;)V", 0, 7) }
    val state by viewModel.uiState.collectAsState()
    // A load or toggle error replaces the hint text.
    val subtitle = state.error ?: "Select a team or a prospect to follow it, or to stop following it."
    TabbedScreen(
        state.mode, state.options, state.choices, state.loading, "Favourites", subtitle,
        onMode, onOption, onChoice, { navController.popBackStack() }, Modifier, currentComposer, 0, 0,
    )
}

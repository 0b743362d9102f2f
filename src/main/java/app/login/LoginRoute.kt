/*
 * Hosts sign-in in the navigation graph: it builds the entry's LoginViewModel through its factory,
 * hands LoginScreen the country and digit handlers, and decides where to go once sign-in succeeds.
 */
package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.coroutines.n0_2
import app.di.viewModelFactoryFor
import app.selection.FAVORITES_ROUTE

/** The route "login?loginSource={loginSource}"; after sign-in from the favourite teams, the favourites follow. */
@Composable
fun LoginRoute(entry: NavBackStackEntry, navController: NavController) {
    val viewModel = viewModel<LoginViewModel>(entry, factory = viewModelFactoryFor(entry))
    val cls = LoginViewModel::class.java
    // Remembered per view model, so recompositions reuse the same handler objects instead of
    // building new ones each time.
    val onCountry = remember(viewModel) { n0_2(1, viewModel, cls, "selectCountry", "selectCountry(Lapp/model/Country;)V", 0, 23) }
    val onPhoneDigit = remember(viewModel) { n0_2(1, viewModel, cls, "addPhoneDigit", "addPhoneDigit(Ljava/lang/String;)V", 0, 24) }
    val onCodeDigit = remember(viewModel) { n0_2(1, viewModel, cls, "addCodeDigit", "addCodeDigit(Ljava/lang/String;)V", 0, 25) }
    LoginScreen(viewModel, onCountry, onPhoneDigit, onCodeDigit) {
        if (viewModel.loginSource == FAVORITE_TEAMS_SOURCE) {
            // Popping up to the login destination inclusively drops login from the back stack, so
            // Back from the favourites does not reopen sign-in; any other source just returns.
            navController.navigate(FAVORITES_ROUTE) { popUpTo(entry.destination.id) { inclusive = true } }
        } else {
            navController.popBackStack()
        }
    }
}

/** The login source of sign-in asked for by the favourite teams. */
const val FAVORITE_TEAMS_SOURCE = "milb_favorite_teams"

/*
 * Builds the shell screen: it gets the view model from the current ViewModelStoreOwner, watches
 * its UI state, and passes HomeScreen a tab row plus callbacks for opening an item, signing in and
 * leaving. Tab selection goes through one remembered callable tied to the view model's
 * selectDestination, which both the tab buttons and the sign-in action use.
 */
package app.shell

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.coroutines.n0_2
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.di.viewModelFactoryFor
import app.home.HomeProcessor
import app.home.HomeScreen
import app.home.SequenceAction
import app.home.tabLabel
import app.model.ContentItem
import app.ui.components.FocusButton
import q0.w_2

/**
 * The "shell" route: the home screen with the shell's tabs. A card's item opens the player route;
 * the Profile tab opens sign-in; Back on the home screen's error panel leaves the app.
 */
@Composable
fun ShellRoute(navController: NavController) {
    // Throws during composition if no owner is provided, since the view model needs a store to
    // live in.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "the shell route has no ViewModelStoreOwner" }
    // An owner without a default factory contributes no creation extras, so Empty is passed
    // instead.
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    val viewModel = viewModel(ShellViewModel::class.java, owner, factory = viewModelFactoryFor(owner), extras = extras)
    val ui by viewModel.uiState.collectAsState()
    val processor = remember(viewModel) { HomeProcessor(viewModel) }
    val selectTab = remember(viewModel) {
        // Remembered per view model, so recompositions keep one selectTab. It is built from the
        // view model and selectDestination's name and signature, and is called below with a
        // ShellDestination.
        n0_2(1, viewModel, ShellViewModel::class.java, "selectDestination", "selectDestination(Lapp/shell/ShellDestination;)V", 0, 8)
    }
    // Null when the context is not an Activity, and the leave callback then does nothing.
    val activity = LocalContext.current as? Activity
    val tabs: @Composable () -> Unit = { ShellTabs(ui.destination, selectTab) }
    // The item is cast to ContentItem, so any other type throws. The view model records the
    // selection before the player route opens; for example, id 42 gives player/42.
    val openItem: (Any?) -> Any? = { item ->
        viewModel.select(item as ContentItem)
        navController.navigate("player/${item.id}")
    }
    // Pairs two steps: first return the tab to Home, then open the login route with the profile
    // button as its source.
    val signIn = SequenceAction({ selectTab(ShellDestination.Home) }, { navController.navigate("login?loginSource=profile_button") }, 0)
    @Suppress("UNCHECKED_CAST")
    HomeScreen(viewModel, processor, true, tabs as Function2<Any?, Any?, Any?>, openItem, signIn, { activity?.finish() },
        X.s_2.of(currentComposer), 0)
}

@Composable
private fun ShellTabs(current: ShellDestination, onSelect: (ShellDestination) -> Any?) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // One button of 120 dp per destination, in declaration order. The flag computed from
        // destination == current is true for exactly one of them.
        ShellDestination.entries.forEach { destination ->
            FocusButton(stringResource(tabLabel(destination)), { onSelect(destination) }, Modifier.width(120.dp),
                remember { w_2(FocusRequester()) }, w_2.c, w_2.c, w_2.c, w_2.c, destination == current, false, false,
                X.s_2.of(currentComposer), 0, 0)
        }
    }
}

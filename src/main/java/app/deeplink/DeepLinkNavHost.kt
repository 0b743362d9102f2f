/*
 * Renders the player destination for one back-stack entry, using the `programId` argument as the
 * key into the player view model's item store for the item, its saved value and its flag value.
 * The PlayerViewModel is scoped to the current ViewModelStoreOwner. A ShellViewModel is used only
 * when an entry with route "shell" is on the back stack, and its UI state supplies the pending
 * player-controls epoch. Callbacks are created through `remember` keyed on the objects they
 * capture, then passed with the mute value from `storeHolder` to PlayerScreen.
 */
package app.deeplink

import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ActionConsumer
import app.di.viewModelFactoryFor
import app.dispatch2.ActionDispatcher
import app.home.HomeDeepLinkSource
import app.home.ShellViewModel
import app.home.UiState
import app.player.PlayerScreen
import app.player.PlayerViewModel
import app.selection.FAVORITES_ROUTE
import app.util2.NavigationController
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import navigation.impl

/**
 * Player destination of the deep-link graph: looks up the item for the
 * `programId` argument in the player's item store and renders a
 * [PlayerScreen] for it.
 */
class DeepLinkNavHost(
    val navController: NavController,
    val deepLinkSource: HomeDeepLinkSource,
    val storeHolder: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A missing arguments bundle or missing argument yields an empty id, so the store lookup
        // below misses instead of throwing.
        val playerItemId = backStackEntry.arguments?.getString("programId") ?: ""
        // Throws when composed without any ViewModelStoreOwner, because the player view model
        // needs one to be scoped to.
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = viewModelFactoryFor(owner)
        // Uses the owner's default creation extras when it offers them and empty extras otherwise;
        // these go to `viewModel` together with the factory from `viewModelFactoryFor`.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val playerViewModel = viewModel(PlayerViewModel::class.java, owner, factory = factory, extras = extras)

        // The shell view model, if the shell destination is on the back stack.
        val shellEntry = remember(navController) {
            // `lastOrNull` picks the most recent shell entry. The lookup runs once per
            // navController instance, so later back-stack changes do not refresh it.
            navController.impl.backStack.entries.value
                .lastOrNull { it.destination.route == "shell" }
        }
        val shellVm = shellEntry?.let {
            // Scoped to the shell entry's own store rather than to the current owner.
            viewModel(
                ShellViewModel::class.java,
                it,
                factory = viewModelFactoryFor(it),
                extras = it.defaultViewModelCreationExtras,
            )
        }
        // Without a shell view model, a remembered flow holding a default UiState is collected
        // instead, so `uiState` is never null.
        val uiState = (shellVm?.state ?: remember {
            MutableStateFlow(UiState())
        }).collectAsState()
        // Example: pending with key 7 gives 7, while not pending gives 0 whatever the key is.
        val resumeEpoch = if (uiState.value.playerControlsPending) uiState.value.playerControlsKey else 0

        val itemStore = playerViewModel.itemStore
        val contentItem = itemStore.getItem(playerItemId)
        // A missing or null map entry counts as false through `== true`, for both saved and flags.
        val isSaved = itemStore.saved[playerItemId] == true
        val overlays = itemStore.flags[playerItemId] == true

        // A missing item is only logged; PlayerScreen still renders with a null item and the title
        // "Player".
        if (contentItem == null) {
            Log.w(
                "PLAYER_NAV",
                "No ContentItem in store for id=$playerItemId",
            )
        }

        val titleText = contentItem?.title ?: "Player"
        // Each callback is rebuilt only when the values it captures change; the back action passed
        // in here pops the back stack.
        val onLoginRequested =
            remember(shellVm, navController) {
                ActionDispatcher(3, shellVm, NavigationController { navController.popBackStack() })
            }
        val onUserActionRequired =
            remember(shellVm) {
                ActionConsumer(shellVm, 4)
            }
        // NavigationAction kind 4 navigates to "debug", kind 1 opens login with the sign-in
        // overlay source, and kind 5 pops the back stack.
        val onOpenDebug =
            remember(navController) {
                NavigationAction(navController, 4)
            }
        val onCrowdAction =
            remember(shellVm) {
                ShellAction(shellVm, 0)
            }
        val onOpenSignIn =
            remember(navController) {
                NavigationAction(navController, 1)
            }
        val onBackClick =
            remember(navController) { NavigationAction(navController, 5) }

        // The flag value is passed as `isLive`, and the favorites lambda is remembered per
        // navController.
        PlayerScreen(
            pageTitle = titleText,
            contentItem = contentItem,
            onLoginRequested = onLoginRequested,
            onUserActionRequired = onUserActionRequired,
            onOpenDebug = onOpenDebug,
            pendingPlayerControlsResumeEpoch = resumeEpoch,
            onCrowdAction = onCrowdAction,
            deepLinkGameId = deepLinkSource.gameId,
            isMuted = storeHolder.value,
            onUserIconClick = onOpenSignIn,
            onBackClick = onBackClick,
            isSaved = isSaved,
            isLive = overlays,
            modifier = null,
            onOpenFavorites = remember(navController) { { navController.navigate(FAVORITES_ROUTE) } },
        )
    }
}

/*
 * Runs the launcher activity's Compose navigation graph, starting at the shell route. A tvapp deep
 * link in the launch intent becomes a ContentRequest that DeepLinkViewModel loads. When the
 * model's state turns DeepLinkReady, the activity navigates once to player/<id>; a DeepLinkError
 * shows red text over the graph. A saveable opened flag keeps recreation from loading or
 * navigating again, and the nav controller is published to CastPlayer while composed.
 */
package com.ballyscorp.ballylive

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.content.ContentRequest
import app.deeplink.DeepLinkError
import app.deeplink.DeepLinkNavHost
import app.deeplink.DeepLinkReady
import app.deeplink.DeepLinkViewModel
import app.di.AppGraph
import app.di.viewModelFactoryFor
import app.home.HomeDeepLinkSource
import app.player.CastPlayer
import app.login.LoginRoute
import app.selection.FAVORITES_ROUTE
import app.selection.FavoritesRoute
import app.shell.ShellRoute
import app.sync.CastSync

/** The launcher activity: shows the app's navigation graph, and opens the player for a deep link. */
class MainActivity : ComponentActivity() {
    /** The navigation graph's controller, once the content is set. */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cast Connect: a phone launched the app for casting, so the sync client connects.
        CastSync.onIntent(intent)
        // Parsed once, from the intent that created the activity; it is null unless the intent is
        // a tvapp view link.
        val request = deepLinkRequest(intent)
        setContent {
            // The field is reassigned on each composition of this block. Reading it before
            // setContent first composes throws UninitializedPropertyAccessException.
            val navController = rememberNavController().also { navController = it }
            val deepLinks = viewModel(DeepLinkViewModel::class.java, factory = viewModelFactoryFor(this))
            val deepLink by deepLinks.uiState.collectAsState()
            // Saved with the instance state, so after recreation a link that already opened the
            // player is neither loaded nor followed again.
            var opened by rememberSaveable { mutableStateOf(false) }
            val muted = remember { mutableStateOf(false) }
            // Rebuilt only when navController changes. It gets the request's programId, or null
            // when there is no deep link.
            val playerHost = remember(navController) { DeepLinkNavHost(navController, HomeDeepLinkSource(request?.programId), muted) }
            LaunchedEffect(request) { if (request != null && !opened) deepLinks.load(request) }
            LaunchedEffect(deepLink) {
                // Any other state ends the effect at once. Only a DeepLinkReady arriving while
                // opened is false navigates; for example, an item with id 42 opens player/42.
                val ready = deepLink as? DeepLinkReady ?: return@LaunchedEffect
                if (!opened) {
                    opened = true
                    navController.navigate("player/${ready.item.id}")
                }
            }
            // A cast load opens the player screen through this nav controller.
            DisposableEffect(navController) {
                CastPlayer.navController = navController
                // Clears the shared field only if it still holds this controller, so a newer
                // controller set by another composition is not wiped.
                onDispose { if (CastPlayer.navController === navController) CastPlayer.navController = null }
            }
            Box {
                NavHost(navController, startDestination = "shell") {
                    composable("shell") { ShellRoute(navController) }
                    composable("login?loginSource={loginSource}") { LoginRoute(it, navController) }
                    composable(FAVORITES_ROUTE) { FavoritesRoute(it, navController) }
                    composable("debug") {
                        Column(Modifier.padding(16.dp)) {
                            Text("Debug")
                            Text("Backend: ${AppGraph.current.baseUrl}")
                        }
                    }
                    composable("player/{programId}") { playerHost(this, it) }
                }
                (deepLink as? DeepLinkError)?.let {
                    Text("Could not open the link: ${it.message}", color = Color.Red, modifier = Modifier.align(Alignment.BottomStart).padding(16.dp))
                }
            }
        }
    }

    /** Each key press or touch restarts the session's idle count. */
    override fun onUserInteraction() {
        super.onUserInteraction()
        (application as TvApp).sessionMonitor.touch()
    }

    /** A deep link tvapp://program/<programId> asks for that program. */
    private fun deepLinkRequest(intent: Intent?): ContentRequest? {
        val link = intent?.takeIf { it.action == Intent.ACTION_VIEW }?.data ?: return null
        val programId = link.lastPathSegment?.takeIf { link.scheme == DEEP_LINK_SCHEME && it.isNotBlank() } ?: return null
        return ContentRequest(programId)
    }

    private companion object {
        const val DEEP_LINK_SCHEME = "tvapp"
    }
}

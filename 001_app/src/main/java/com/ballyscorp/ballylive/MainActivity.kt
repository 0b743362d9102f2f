package com.ballyscorp.ballylive

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.login.LoginRoute
import app.selection.FAVORITES_ROUTE
import app.selection.FavoritesRoute
import app.sync.CastSync

/** The launcher activity: shows the app's navigation graph. */
class MainActivity : ComponentActivity() {
    /** The navigation graph's controller, once the content is set. */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cast Connect (issue 8): a phone launched the app for casting, so the sync client connects.
        CastSync.onIntent(intent)
        setContent {
            val navController = rememberNavController().also { navController = it }
            NavHost(navController, startDestination = "shell") {
                composable("shell") { Text("Home") }
                composable("login?loginSource={loginSource}") { LoginRoute(it, navController) }
                composable(FAVORITES_ROUTE) { FavoritesRoute(it, navController) }
                composable("debug") { Text("Debug") }
                composable("player/{programId}") { Text("Player") }
            }
        }
    }
}

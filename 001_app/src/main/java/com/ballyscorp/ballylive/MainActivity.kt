package com.ballyscorp.ballylive

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.shell.ShellRoute
import app.sync.CastSync

/** The launcher activity: shows the app's navigation graph. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cast Connect (issue 8): a phone launched the app for casting, so the sync client connects.
        CastSync.onIntent(intent)
        setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "shell") {
                composable("shell") { ShellRoute(navController) }
                composable("login?loginSource={loginSource}") { Text("Sign in") }
                composable("debug") { Text("Debug") }
                composable("player/{programId}") { Text("Player") }
            }
        }
    }
}

package com.ballyscorp.ballylive

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/** The launcher activity: shows the app's navigation graph. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "shell") {
                composable("shell") { Text("Home") }
                composable("login?loginSource={loginSource}") { Text("Sign in") }
                composable("debug") { Text("Debug") }
                composable("player/{programId}") { Text("Player") }
            }
        }
    }
}

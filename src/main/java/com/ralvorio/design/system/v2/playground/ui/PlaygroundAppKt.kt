/*
 * Sets up the playground's navigation host. It remembers a controller, obtains the view model and
 * starts at the home route, and a remembered NavHostLambda builds the graph.
 */
@file:JvmName("PlaygroundAppKt")

package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ralvorio.design.system.v2.playground.PlaygroundRoute
import com.ralvorio.design.system.v2.playground.PlaygroundViewModel

@Composable
fun PlaygroundApp(darkMode: Boolean, onDarkModeToggle: () -> Unit) {
    val navController = rememberNavController()
    val viewModel: PlaygroundViewModel = viewModel()
    val route = PlaygroundRoute.Home.route

    NavHost(
        navController = navController,
        startDestination = route,
        modifier = Modifier.fillMaxSize(1.0f),
        builder = remember(viewModel, navController, darkMode) {
            NavHostLambda(viewModel, navController, darkMode, onDarkModeToggle)
        }
    )
}

/*
 * Renders the home destination by wiring HomeScreen to actions that open a group or a component,
 * and passes the dark-mode flag and toggle through unchanged.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.ralvorio.design.system.v2.playground.PlaygroundViewModel

@Composable
internal fun HomeRouteContent(
    viewModel: PlaygroundViewModel,
    navController: NavHostController,
    darkMode: Boolean,
    onDarkModeToggle: () -> Unit
) {
    // Keyed on navController, so both actions are rebuilt only when the controller changes.
    val onGroupClick = remember(navController) { NavigateAction(navController, 0) }
    val onComponentClick = remember(navController) { NavigateAction(navController, 1) }
    HomeScreen(viewModel, onGroupClick, onComponentClick, darkMode, onDarkModeToggle)
}

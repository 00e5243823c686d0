/*
 * Renders the component detail destination by passing the view model, the componentId argument and
 * a remembered back action to ComponentDetailScreen.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvorio.design.system.v2.playground.PlaygroundViewModel

@Composable
internal fun DetailRouteContent(
    viewModel: PlaygroundViewModel,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry
) {
    // If the arguments bundle or componentId is missing, the screen gets an empty id instead of
    // null.
    val componentId = backStackEntry.arguments?.getString("componentId") ?: ""
    val onBack = remember(navController) { NavigateBackAction(navController, 1) }
    ComponentDetailScreen(viewModel, componentId, onBack)
}

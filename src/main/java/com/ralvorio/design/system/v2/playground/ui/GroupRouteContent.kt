/*
 * Renders a component group destination. It parses the groupId argument into a ComponentGroup and,
 * only when the argument is present, shows ComponentGroupScreen with remembered back and
 * component-click actions.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvorio.design.system.v2.playground.PlaygroundViewModel
import com.ralvorio.design.system.v2.playground.models.ComponentGroup

@Composable
internal fun GroupRouteContent(
    viewModel: PlaygroundViewModel,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry
) {
    val groupId = backStackEntry.arguments?.getString("groupId")
    // The group is looked up by the constant name that NavigateAction index 0 writes into the
    // route as group.name.
    val componentGroup = if (groupId != null) ComponentGroup.valueOf(groupId) else null
    // When there is no groupId, nothing is composed for this destination.
    if (componentGroup != null) {
        val onBack = remember(navController) { NavigateBackAction(navController, 0) }
        val onComponentClick = remember(navController) { NavigateAction(navController, 2) }
        ComponentGroupScreen(viewModel, componentGroup, onBack, onComponentClick)
    }
}

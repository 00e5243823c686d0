/*
 * One callable that does several jobs, chosen by index. Indices 0 to 7 only cast the argument and
 * do nothing else. Index 8 registers the home, group and detail destinations on a NavGraphBuilder.
 * The index-only constructor leaves the dependencies null, while the four-argument constructor
 * fixes the index at 8 and supplies them.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.ralvorio.design.system.v2.playground.PlaygroundRoute
import com.ralvorio.design.system.v2.playground.PlaygroundViewModel
import com.ralvorio.design.system.v2.playground.models.ComponentGroup

class NavHostLambda private constructor(
    private val index: Int,
    private val viewModel: PlaygroundViewModel?,
    private val navController: NavHostController?,
    private val darkMode: Boolean,
    private val onDarkModeToggle: (() -> Unit)?
) : (Any?) -> Unit {

    constructor(index: Int) : this(index, null, null, false, null)

    constructor(
        viewModel: PlaygroundViewModel,
        navController: NavHostController,
        darkMode: Boolean,
        onDarkModeToggle: () -> Unit
    ) : this(8, viewModel, navController, darkMode, onDarkModeToggle)

    override fun invoke(arg: Any?) {
        when (index) {
            // No-op click handlers
            0, 1, 2, 4, 5, 7 -> arg as String
            3, 6 -> arg as ComponentGroup
            else -> {
                // Reached for 8 and for any index not listed above. The !! dereferences throw
                // unless the four-argument constructor was used.
                val builder = arg as NavGraphBuilder
                builder.composable(PlaygroundRoute.Home.route) {
                    HomeRouteContent(viewModel!!, navController!!, darkMode, onDarkModeToggle!!)
                }
                // Declares groupId as a string argument so GroupRouteContent can read it from the
                // back stack entry.
                builder.composable(
                    PlaygroundRoute.ComponentGroup.route,
                    arguments = listOf(navArgument("groupId") { type = NavType.StringType })
                ) { backStackEntry ->
                    GroupRouteContent(viewModel!!, navController!!, backStackEntry)
                }
                // Declares componentId the same way for DetailRouteContent.
                builder.composable(
                    PlaygroundRoute.ComponentDetail.route,
                    arguments = listOf(navArgument("componentId") { type = NavType.StringType })
                ) { backStackEntry ->
                    DetailRouteContent(viewModel!!, navController!!, backStackEntry)
                }
            }
        }
    }
}

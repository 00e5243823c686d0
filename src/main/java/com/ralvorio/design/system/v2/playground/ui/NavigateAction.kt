/*
 * Navigates the held controller to a group or component route built from the click argument, with
 * index choosing the route shape.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.navigation.NavHostController
import com.ralvorio.design.system.v2.playground.models.ComponentGroup

class NavigateAction(
    private val navController: NavHostController,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Index 0 expects a ComponentGroup and uses its name. Any other index expects a String id,
        // and a wrong argument type throws ClassCastException.
        when (index) {
            0 -> {
                val group = arg as ComponentGroup
                navController.navigate("group/" + group.name)
            }
            1 -> {
                val componentId = arg as String
                navController.navigate("component/" + componentId)
            }
            else -> {
                val componentId = arg as String
                navController.navigate("component/" + componentId)
            }
        }
    }
}

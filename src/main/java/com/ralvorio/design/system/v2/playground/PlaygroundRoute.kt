/*
 * Names the navigation routes; the braced segments are groupId and componentId placeholders.
 */
package com.ralvorio.design.system.v2.playground

sealed class PlaygroundRoute(val route: String) {
    object Home : PlaygroundRoute("home")
    object ComponentGroup : PlaygroundRoute("group/{groupId}")
    object ComponentDetail : PlaygroundRoute("component/{componentId}")
}

/*
 * Preview body for the home screen with "Button" as its first argument, two stable Actions entries
 * in the list and an empty map, the reverse of the all-tab preview's empty string, empty list and
 * filled map.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable

import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.models.ComponentStatus

internal object ComposableSingletonsHomeScreenKt5 {
    /**
     * All four callbacks are no-ops, and the flag is false.
     */
    @JvmField
    val `lambda-5`: @Composable () -> Unit = {
        HomeScreenContent(
            "Button",
            listOf(
                ComponentMetadata("btn1", "Button", "Primary action button", ComponentGroup.ACTIONS, ComponentStatus.STABLE, 3),
                ComponentMetadata("btn2", "Icon Button", "Icon button component", ComponentGroup.ACTIONS, ComponentStatus.STABLE, 2)
            ),
            emptyMap(),
            {},
            {},
            {},
            false,
            {}
        )
    }
}

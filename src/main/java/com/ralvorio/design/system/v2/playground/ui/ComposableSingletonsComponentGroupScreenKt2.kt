/*
 * Preview body that gives the group screen the Actions group and a three-entry list that mixes two
 * stable items with one beta item; both callbacks are empty lambdas, so nothing reacts.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable

import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.models.ComponentStatus

internal object ComposableSingletonsComponentGroupScreenKt2 {
    /**
     * Every entry's group matches the first argument, ACTIONS, and the list is rebuilt each time
     * the lambda runs.
     */
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        ComponentGroupScreenContent(
            ComponentGroup.ACTIONS,
            listOf(
                ComponentMetadata("btn1", "Button", "Primary action button", ComponentGroup.ACTIONS, ComponentStatus.STABLE, 3),
                ComponentMetadata("btn2", "Icon Button", "Icon button component", ComponentGroup.ACTIONS, ComponentStatus.BETA, 2),
                ComponentMetadata("btn3", "Button Group", "Group of buttons", ComponentGroup.ACTIONS, ComponentStatus.STABLE, 1)
            ),
            {},
            {}
        )
    }
}

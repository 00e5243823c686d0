package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable

import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.models.ComponentStatus

internal object ComposableSingletonsHomeScreenKt4 {
    /**
     * The first argument is an empty string and the list is empty. The map holds two ACTIONS
     * entries and one INPUT entry. Every callback does nothing and the flag is false.
     */
    @JvmField
    val `lambda-4`: @Composable () -> Unit = {
        HomeScreenContent(
            "",
            emptyList(),
            mapOf(
                ComponentGroup.ACTIONS to listOf(
                    ComponentMetadata("btn1", "Button", "Action button", ComponentGroup.ACTIONS, ComponentStatus.STABLE, 3),
                    ComponentMetadata("btn2", "Icon Button", "Icon action", ComponentGroup.ACTIONS, ComponentStatus.STABLE, 2)
                ),
                ComponentGroup.INPUT to listOf(
                    ComponentMetadata("tf1", "TextField", "Text input", ComponentGroup.INPUT, ComponentStatus.BETA, 1)
                )
            ),
            {},
            {},
            {},
            false,
            {}
        )
    }
}

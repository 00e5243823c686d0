/*
 * Preview body that renders the component detail screen for a stable Actions-group button with a
 * full description and a no-op callback.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable

import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.models.ComponentStatus

internal object ComposableSingletonsComponentDetailScreenKt2 {
    /**
     * The lambda is created once, but the ComponentMetadata inside it is rebuilt each time the
     * lambda runs.
     */
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        ComponentDetailScreenContent(
            ComponentMetadata(
                "button",
                "Button",
                "Primary action button component for user interactions. Supports various states and styles.",
                ComponentGroup.ACTIONS,
                ComponentStatus.STABLE,
                5
            ),
            {}
        )
    }
}

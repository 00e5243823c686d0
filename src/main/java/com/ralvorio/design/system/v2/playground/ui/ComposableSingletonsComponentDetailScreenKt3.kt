/*
 * Preview body that renders the component detail screen with sparse metadata: an experimental
 * Content-group entry with an empty description and 0 as its last value.
 */
package com.ralvorio.design.system.v2.playground.ui

import androidx.compose.runtime.Composable

import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.models.ComponentStatus

internal object ComposableSingletonsComponentDetailScreenKt3 {
    /**
     * The trailing empty lambda keeps the screen's callback a no-op.
     */
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        ComponentDetailScreenContent(
            ComponentMetadata(
                "new_comp",
                "New Component",
                "",
                ComponentGroup.CONTENT,
                ComponentStatus.EXPERIMENTAL,
                0
            ),
            {}
        )
    }
}

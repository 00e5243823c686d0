/*
 * Renders one sample card for a chart entry. Invoking an instance builds fixed metadata and passes
 * it to ComponentCardComponent.
 */
package com.ralvorio.design.system.v2.playground.ui.components

import androidx.compose.runtime.Composable
import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.models.ComponentStatus

class ComponentCardChartContent {

    /**
     * Because this is an operator invoke, an instance is called like a function inside a
     * composable, as in ComponentCardChartContent()().
     */
    @Composable
    operator fun invoke() {
        val metadata = ComponentMetadata(
            id = "chart",
            name = "Chart Component",
            description = "Data visualization component",
            group = ComponentGroup.CONTENT,
            status = ComponentStatus.EXPERIMENTAL,
            examplesCount = 1
        )

        // The click handler is an empty lambda, so no action is wired to this card.
        ComponentCardComponent(
            component = metadata,
            onClick = {},
        )
    }
}

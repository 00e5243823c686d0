/*
 * Renders one sample card for a button entry. Invoking an instance builds fixed metadata and
 * passes it to ComponentCardComponent with a no-op click.
 */
package com.ralvorio.design.system.v2.playground.ui.components

import androidx.compose.runtime.Composable
import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.models.ComponentStatus

class ComponentCardPrimaryButtonContent {

    @Composable
    operator fun invoke() {
        // The values here are STABLE status, ACTIONS group and three examples. The text field card
        // uses two examples and the chart card uses one.
        val metadata = ComponentMetadata(
            id = "button",
            name = "Button",
            description = "Primary action button for user interactions",
            group = ComponentGroup.ACTIONS,
            status = ComponentStatus.STABLE,
            examplesCount = 3
        )

        // The empty onClick lambda means tapping this card triggers nothing.
        ComponentCardComponent(
            component = metadata,
            onClick = {},
        )
    }
}

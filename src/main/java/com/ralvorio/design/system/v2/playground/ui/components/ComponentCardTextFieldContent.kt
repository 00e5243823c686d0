/*
 * Renders one sample card for a text field entry. Invoking an instance builds fixed metadata and
 * passes it to ComponentCardComponent.
 */
package com.ralvorio.design.system.v2.playground.ui.components

import androidx.compose.runtime.Composable
import com.ralvorio.design.system.v2.playground.models.ComponentGroup
import com.ralvorio.design.system.v2.playground.models.ComponentMetadata
import com.ralvorio.design.system.v2.playground.models.ComponentStatus

class ComponentCardTextFieldContent {

    @Composable
    operator fun invoke() {
        // This card is the only one of the three to use BETA status and the INPUT group, with two
        // examples.
        val metadata = ComponentMetadata(
            id = "textfield",
            name = "TextField",
            description = "Input field with validation support",
            group = ComponentGroup.INPUT,
            status = ComponentStatus.BETA,
            examplesCount = 2
        )

        // onClick is an empty lambda, so the card has no click behaviour.
        ComponentCardComponent(
            component = metadata,
            onClick = {},
        )
    }
}

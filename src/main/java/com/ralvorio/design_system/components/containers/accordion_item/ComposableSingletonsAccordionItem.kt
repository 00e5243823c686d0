/*
 * Keeps ready-made composable lambdas in one object, so each one is built once and the same
 * instance is reused on every access. The content lambda renders DS content with fixed raw "Label"
 * and "Description" text, and the two slot lambdas each draw a preview SlotBox.
 */
package com.ralvorio.design_system.components.containers.accordion_item

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

internal object ComposableSingletonsAccordionItem {

    // Content lambda as a singleton
    internal val contentLambda: @Composable () -> Unit = {
        DS.renderContent(
            properties = DSContent.Properties(
                label = rawData("Label"),
                description = rawData("Description")
            )
        )
    }

    // SlotBox lambdas as singletons
    internal val slotBoxLambda: @Composable () -> Unit = {
        com.ralvorio.design_system.preview.SlotBox()
    }

    /**
     * Same body as slotBoxLambda, but held as a separate instance.
     */
    internal val secondSlotBoxLambda: @Composable () -> Unit = {
        com.ralvorio.design_system.preview.SlotBox()
    }
}

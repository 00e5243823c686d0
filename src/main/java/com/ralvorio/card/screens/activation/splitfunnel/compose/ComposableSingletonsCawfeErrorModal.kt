/*
 * Holds a stored composable lambda that renders a design-system content block for reuse as the
 * body of an error modal.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.R
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * The label is null, so only the add_to_debit description appears.
 */
internal val cawfeErrorModalContent: @Composable () -> Unit = {
    DS.renderContent(
        DSContent.Properties(label = null, description = resourceData(R.string.add_to_debit)),
    )
}

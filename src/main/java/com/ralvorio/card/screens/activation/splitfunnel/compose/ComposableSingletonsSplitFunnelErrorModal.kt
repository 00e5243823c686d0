/*
 * Holds a stored composable lambda that renders a design-system content block as the body of the
 * split-funnel error modal.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.R
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * With the label null, only the something_went_wrong description is shown.
 */
internal val splitFunnelErrorModalContent: @Composable () -> Unit = {
    DS.renderContent(
        DSContent.Properties(label = null, description = resourceData(R.string.something_went_wrong)),
    )
}

/*
 * Keeps a single fixed composable that renders content with network_error_body as its description.
 */
package com.ralvorio.card.screens.autopayv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.network.creditmonitoring.model.StatusResponse

object ComposableSingletonsAutoPayV2ErrorModal {
    /**
     * All other DSContent.Properties fields keep their defaults, and the lambda takes no input, so
     * every call shows the same text.
     */
    val lambda1: @Composable () -> Unit = {
        DS.renderContent(
            DSContent.Properties(
                description = stringData(R.string.network_error_body)
            )
        )
    }
}

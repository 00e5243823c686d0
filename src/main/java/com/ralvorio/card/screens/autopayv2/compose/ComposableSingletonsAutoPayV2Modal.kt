/*
 * Keeps a single fixed composable that renders ContentV2 with the autopay_v2_modal_description
 * text.
 */
package com.ralvorio.card.screens.autopayv2.compose

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BankAccount

object ComposableSingletonsAutoPayV2Modal {
    /**
     * The size (Large) and alignment (Left) are passed by position, so they must stay in the first
     * two parameter slots. The description is passed by name.
     */
    val lambda1: @Composable () -> Unit = {
        DS.ContentV2(DSContentV2.Properties(
                DSContentV2.Size.Large,
                DSLabel.Alignment.Left,
                description = stringData(R.string.autopay_v2_modal_description)
            )
        )
    }
}

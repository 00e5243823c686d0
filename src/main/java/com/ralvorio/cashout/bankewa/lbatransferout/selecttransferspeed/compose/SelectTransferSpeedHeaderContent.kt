/*
 * Draws a centered design-system content block labelled with the se_immediate_cashout_guidance
 * string resource, and as an extension on DS it must be called with a DS receiver.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.compose

import androidx.compose.runtime.Composable

import com.ralvorio.cashout.R
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.SelectTransferSpeedHeaderContent() {
    DS.ContentV2(
        properties = DSContentV2.Properties(
            alignment = DSLabel.Alignment.Center,
            label = resourceData(R.string.se_immediate_cashout_guidance)
        )
    )
}

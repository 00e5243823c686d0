package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Name: DebitCardUpsellModalContent
 *
 * Description: Content for Debit Card Upsell Modal
 */
private val DebitCardUpsellModalContent: @Composable () -> Unit = {
    DS.renderContent(
        DSContent.Properties(
            DSContent.Size.Large,
            DSLabel.Alignment.Left,
            null,
            R.string.direct_deposit_debit_card_upsell_modal_description.resourceData()
        )
    )
}

package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Sheet body listing the direct deposit benefits.
 */
private val DirectDepositBenefitsSheetContent: @Composable DS.() -> Unit = {
    DS.Label(DSLabel.Properties(R.string.direct_deposit_benefits_bulleted_list.resourceData()))
}

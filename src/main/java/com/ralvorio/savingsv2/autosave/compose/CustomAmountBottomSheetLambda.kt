/*
 * Supplies the custom-amount bottom sheet's content as a composable that runs on the design-system
 * receiver and draws one label from a string resource.
 */
package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R

internal val customAmountLambda: @Composable DS.() -> Unit = {
    DS.Label(properties = DSLabel.Properties(stringData = resourceData(R.string.custom_amount_bottom_sheet_label)))
}

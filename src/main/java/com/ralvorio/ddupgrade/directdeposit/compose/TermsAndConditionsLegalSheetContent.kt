package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

// Body of the legal terms sheet: a single label.
internal val termsAndConditionsLegalSheetContent: @Composable DS.() -> Unit = {
    DS.Label(DSLabel.Properties(resourceData(2131953468)))
}

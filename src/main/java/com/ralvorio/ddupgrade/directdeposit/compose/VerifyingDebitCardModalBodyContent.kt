package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

// Body of the verifying debit card modal: a left-aligned large content block.
internal val verifyingDebitCardModalBodyContent: @Composable () -> Unit = {
    DS.renderContent(
        DSContent.Properties(DSContent.Size.Large, DSLabel.Alignment.Left, null, resourceData(2131953507))
    )
}

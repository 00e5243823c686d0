package com.ralvorio.linkedaccounts.ui.compose.dotmenu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

// Content of the linked account row's dropdown menu item.
internal val RowMenuItemLambda: @Composable RowScope.() -> Unit = {
    DS.Label(DSLabel.Properties(resourceData(2131954969)))
}

package com.ralvorio.settings.managesecurity.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.R

// Title label shown inside the Manage Security page header.
internal val manageSecurityPageHeaderContent: @Composable DS.() -> Unit = {
    DS.Label(
        DSLabel.Properties(resourceData(R.string.settings_header_security)),
        testTags = DSLabel.TestTags("TAG MANAGE SECURITY ")
    )
}

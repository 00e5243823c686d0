package com.ralvorio.unifiedpayrouter.speedselection.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

// Content slot of the speed selection page header.
internal val pageHeaderContent: @Composable DS.() -> Unit = {
  DS.renderContent(properties = DSContent.Properties(label = resourceData(id = 2131956427)))
}

package com.ralvorio.notificationcenter.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.notificationcenter.R

/**
 * Header lambda with a DS receiver that shows the notifications title centred in a label.
 */
internal val notificationCenterHeader: @Composable DS.() -> Unit = {
    DS.Label(
        DSLabel.Properties(
            stringData = resourceData(R.string.notifications_title),
            alignment = DSLabel.Alignment.Center
        )
    )
}

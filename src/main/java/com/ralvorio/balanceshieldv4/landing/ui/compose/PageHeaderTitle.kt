/*
 * Draws the dashboard title string as a centered label in a design-system content block.
 */
package com.ralvorio.balanceshieldv4.landing.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.balanceshieldv4.R
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun PageHeaderTitle() =
    DS.ContentV2(properties =
            DSContentV2.Properties(
                alignment = DSLabel.Alignment.Center,
                label = resourceData(R.string.bash_v4_dashboard_title),
            ),
        testTags =
            DSContentV2.TestTags(
                label = "BalanceShieldV4-DashboardTitle",
            ),
    )

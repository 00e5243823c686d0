/*
 * Shows one design-system label with the shield title string resource and tags it so UI tests can
 * find it.
 */
package com.ralvorio.bashwithach.landing.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.balanceshieldv4.R

object HeaderLabelContent {

    @Composable
    fun DS.renderHeaderLabel() {
        // Tests that look up this title by the tag string would no longer find it if the tag
        // changes.
        DS.Label(properties = DSLabel.Properties(
                stringData = stringData(R.string.shield_title),
            ),
            testTags = DSLabel.TestTags(
                "BalanceShieldSettingScreen-BalanceAlertTitleText",
            ),
        )
    }
}

/*
 * Returns a composable lambda with a DS receiver that draws an icon and a text label side by side
 * in one row.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

fun pageHeaderLambda(): @Composable DS.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The Row centres both children vertically, so the XXL icon and the label share a centre
        // line.
        DS.Icon(properties = DSIcon.Properties(
                size = DSIcon.Size.XXL,
                icon = DSIcons.Finance.directDepositSide
            )
        )

        // The label text comes from resourceData and is left aligned.
        DS.ContentV2(properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left,
                label = resourceData(2131953664)
            )
        )
        // As the only weighted child, the Spacer takes all the width left after the icon and
        // label, which keeps both at the start of the row.
        Spacer(modifier = Modifier.weight(1f))
    }
}

/*
 * Draws a centered, medium-sized DS content block on the DS theme object, with a label taken from
 * a string resource, for use as the payroll page header.
 */
package com.ralvorio.bankconnection.bankselector.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

@Composable
fun DS.PageHeaderContent() {
    // The label is resolved with stringResource from a numeric resource id and wrapped with
    // rawData before being passed in.
    DS.ContentV2(
        DSContentV2.Properties(
            size = DSContentV2.Size.Medium,
            alignment = DSLabel.Alignment.Center,
            label = rawData(stringResource(2131952866))
        )
    )
}

/*
 * Renders the same view bank header label as PageHeaderLabel, from the view_bank_header string
 * resource, as an extension on DS.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.linkedaccounts.R

@Composable
internal fun DS.PageHeaderLabelPreview() {
    // Both functions read the same resource, so editing that string changes both labels.
    Label(
        properties = DSLabel.Properties(
            stringData = stringResource(R.string.view_bank_header).toStringData(),
        ),
    )
}

/*
 * Renders the view bank header text, read from a string resource, as a design-system label.
 * Because it is an extension on DS, it is called as DS.PageHeaderLabel().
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
internal fun DS.PageHeaderLabel() {
    Label(
        properties = DSLabel.Properties(
            stringData = stringResource(R.string.view_bank_header).toStringData(),
        ),
    )
}

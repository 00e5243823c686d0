/*
 * Renders the View Card Details header title as a design-system label, reading its text from a
 * string resource and tagging it with the shared header test tag so UI tests can locate it.
 */
package com.ralvorio.card.screens.viewcarddetails.views.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.R
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Title label shown in the View Card Details page header.
 */
@Composable
private fun PageHeaderTitle() {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = resourceData(R.string.cd_details_title),
        ),
        testTags = DSLabel.TestTags(label = ViewCardDetailsTestTags.HEADER_LABEL),
    )
}

/*
 * Draws the help center page header as a design-system label using the help_center_page_header
 * string, tagged with PAGE_TITLE so tests can find it.
 */
package com.ralvorio.support.zendesk.helpcenterv2.compose

import com.ralvorio.support.zendesk.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * An extension on DS, so it is called as DS.PageHeader().
 */
@Composable
fun DS.PageHeader() {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = R.string.help_center_page_header.resourceData()
        ),
        modifier = Modifier.testTag(
            HelpCenterScreenTestTags.PAGE_TITLE
        )
    )
}

/*
 * Shows the manage autopay title as a design system label.
 */
package com.ralvorio.card.screens.autopay.manage.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.R
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.ManageAutopayScreenTitle() {
  // The test tag lets UI tests find the title, and the string resource supplies the visible text.
  Label(
    properties = DSLabel.Properties(resourceData(R.string.manage_autopay)),
    testTags = DSLabel.TestTags("manage-card-title")
  )
}

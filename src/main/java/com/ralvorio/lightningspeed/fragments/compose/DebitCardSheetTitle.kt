/*
 * Shows the debit card information sheet's title as a design-system Label. Its text comes from a
 * string resource, and the test tag moreInfoBottomSheetTitle lets UI tests find it.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.R

@Composable
fun DS.DebitCardSheetTitle() {
    Label(
        properties = DSLabel.Properties(resourceData(R.string.debit_card_information_modal_title)),
        testTags = DSLabel.TestTags("moreInfoBottomSheetTitle")
    )
}

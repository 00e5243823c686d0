/*
 * Shows the contact-info description string as a design-system content block with no other
 * properties set; it takes no parameters, so the text is fixed by the resource.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.R

@Composable
fun ContactInfoLambda() {
   DS.renderContent(
       properties = DSContent.Properties(
            description = resourceData(R.string.kyc_contact_info_description)
       )
   )
}

/*
 * Renders the centered, medium-size description text for the empty account-activity screen, using
 * the design system's content component with a string resource.
 */
package com.ralvorio.accountactivity.screens.empty.compose

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.R
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Declared as an extension on DS, so it must be called with DS as the receiver, the same scope
 * that DS.ContentV2 below uses.
 */
@Composable
fun DS.AccountActivityEmptyScreenPageHeaderContent() {
    DS.ContentV2(
        properties = DSContentV2.Properties(
            size = DSContentV2.Size.Medium,
            alignment = DSLabel.Alignment.Center,
            description = resourceData(R.string.activity_screen_empty_description),
            fontType = FontType.Base,
        )
    )
}

/*
 * Defines a composable header for the contact list sheet. It renders a large design-system content
 * label with the all-contacts string, inset from the start edge.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * The lambda has a DS receiver so callers invoke it inside a DS scope, but the body calls through
 * the DS object directly. The start padding comes from the small horizontal spacing token.
 */
val contactListSheetHeader: (@Composable DS.() -> Unit) = {
    DS.renderContent(
        modifier = Modifier.padding(start = DS.spacing.horizontal.small),
        properties = DSContent.Properties(
            size = DSContent.Size.Large,
            label = resourceData(com.ralvorio.referrals.R.string.references_all_contacts)
        )
    )
}

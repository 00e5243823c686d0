/*
 * Renders one employer as a condensed design-system list row with a briefcase avatar on the left
 * and a right chevron, forwarding taps to the caller. The row keeps its own state through
 * rememberDSListItemState, and fixed test tags identify the avatar, chevron, label and description
 * slots.
 */
package com.ralvorio.settings.employer.v2.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.list_item.rememberDSListItemState
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.R

/**
 * Declared as an extension on DS, so callers invoke it from DS scope.
 */
@Composable
fun DS.EmployerListItem(
    employerName: String,
    onClick: () -> Unit,
    employerDescription: String?
) {

    // The label shows employerDescription and falls back to the placeholder resource only when it
    // is null, so an empty string still becomes the label; the description shows employerName only
    // when it has non-whitespace text, so a blank name leaves a single-line row.
    ListItem(
        state = rememberDSListItemState().value,
        properties = DSListItem.Properties(
            density = DSListItem.Density.Condensed,
            rightSlot = DSListItem.RightSlot.IconSlot(
                DSIcon.Properties(icon = DSIcons.Arrows.chevronRight)
            ),
            rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.XS,
            leftSlot = DSAvatar.Properties(
                context = Context.Standalone,
                type = DSAvatar.Type.IconProperties(
                    DSIcon.Properties(
                        size = DSIcon.Size.Medium,
                        context = Context.Standalone,
                        icon = DSIcons.General.briefcase,
                    )
                ),
                size = DSAvatar.Size.Medium,
            ),
            content = DSContent.Properties(
                label = employerDescription?.let { rawData(value = it) } ?: resourceData(R.string.addemployer_others_placeholder),
                description = employerName.takeIf { it.isNotBlank() }?.let { rawData(value = it) },
            )
        ),
        testTags = DSListItem.TestTags(
            leftSlotTag = DSAvatar.TestTags(DSIcon.TestTags("ITEM_EMPLOYER_LEFT_SLOT")),
            rightSlotTag = DSListItem.RightSlotTestTags(DSIcon.TestTags("ITEM_EMPLOYER_RIGHT_SLOT")),
            contentTag = DSContent.TestTags("ITEM_EMPLOYER_LABEL", "ITEM_EMPLOYER_DESCRIPTION"),
        ),
        onClick = onClick,
    )

}

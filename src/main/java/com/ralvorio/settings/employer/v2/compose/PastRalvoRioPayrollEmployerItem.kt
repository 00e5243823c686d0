/*
 * Renders one past payroll employer as a condensed, tappable design-system list row. It shows a
 * briefcase avatar on the left, a chevron on the right, a fixed localized label, and the
 * employer's name as the description. The row is built entirely from the employer object passed
 * in, and a tap hands that same object back to the caller, so a list can reuse one callback for
 * many rows. Tag constants below let tests locate each slot.
 */
package com.ralvorio.settings.employer.v2.compose

import com.ralvorio.settings.R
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
import com.ralvorio.settings.employer.PastRalvoRioPayrollEmployerState

@Composable
fun DS.PastRalvoRioPayrollEmployerItem(
    employer: PastRalvoRioPayrollEmployerState.PastEmployer,
    onClicked: (PastRalvoRioPayrollEmployerState.PastEmployer) -> Unit,
) {
    val ds = DS
    // Remembered per call site, so each row in a list keeps its own interaction state across
    // recompositions.
    val listItemState = ds.rememberDSListItemState()

    // The label is the same resource for every row, while the description is the raw employer
    // name, shown without localization or formatting.
    ds.ListItem(
        properties = DSListItem.Properties(
            density = DSListItem.Density.Condensed,
            leftSlot = DSAvatar.Properties(
                context = Context.Standalone,
                type = DSAvatar.Type.IconProperties(
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.Medium,
                        context = Context.Standalone,
                        icon = DSIcons.General.briefcase,
                    )
                ),
                size = DSAvatar.Size.Medium,
            ),
            rightSlot = DSListItem.RightSlot.IconSlot(
                props = DSIcon.Properties(
                    icon = DSIcons.Arrows.chevronRight,
                ),
            ),
            rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.XS,
            content = DSContent.Properties(
                label = R.string.past_ralvorio_payroll_employer_label.resourceData(),
                description = employer.name.rawData(),
            ),
        ),
        state = listItemState.value,
        onClick = { onClicked(employer) },
        testTags = DSListItem.TestTags(
            leftSlotTag = DSAvatar.TestTags(
                iconPropertiesTag = DSIcon.TestTags(LEFT_SLOT_TAG),
            ),
            rightSlotTag = DSListItem.RightSlotTestTags(
                iconTestTags = DSIcon.TestTags(RIGHT_SLOT_TAG),
            ),
            contentTag = DSContent.TestTags(
                label = ITEM_LABEL_TAG,
                description = ITEM_DESCRIPTION_TAG,
            ),
        ),
    )
}

/**
 * These reuse the constant names of the earnings row but are private to this file, so the two sets
 * do not clash; tests match on the string values.
 */
private const val LEFT_SLOT_TAG = "ITEM_PAST_RALVORIO_PAYROLL_EMPLOYER_LEFT_SLOT"
private const val RIGHT_SLOT_TAG = "ITEM_PAST_RALVORIO_PAYROLL_EMPLOYER_RIGHT_SLOT"
private const val ITEM_LABEL_TAG = "ITEM_PAST_RALVORIO_PAYROLL_EMPLOYER_LABEL"
private const val ITEM_DESCRIPTION_TAG = "ITEM_PAST_RALVORIO_PAYROLL_EMPLOYER_DESCRIPTION"

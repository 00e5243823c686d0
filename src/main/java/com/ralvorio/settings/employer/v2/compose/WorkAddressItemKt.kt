/*
 * Draws the work address row of the employer settings screen from a SettingsEmployerState, as a
 * condensed list item with a map-pin avatar on the left. Whether an employer address exists
 * decides most of the row. With one, the title carries a status suffix, the right side shows a
 * chevron and the whole row is clickable. Without one, the row itself takes no clicks and shows a
 * primary add button instead. In both cases onClicked is the only action, reached either through
 * the row or through the button.
 */
package com.ralvorio.settings.employer.v2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.landemex.ui.compose.createButtonList
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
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
import com.ralvorio.settings.employer.SettingsEmployerState

@Composable
internal fun DS.WorkAddressItem(
    viewState: SettingsEmployerState,
    onClicked: () -> Unit
) {
    val dsListItemState = DS.rememberDSListItemState()
    val context = Context.Standalone

    // A null onClick is handed to the list item when there is no address, so only the add button
    // reacts in that case.
    val onSlotClicked: (() -> Unit)? = if (viewState.hasEmployerAddress) onClicked else null

    DS.ListItem(
        properties = DSListItem.Properties(
            density = DSListItem.Density.Condensed,
            content = DSContent.Properties(
                label = run {
                    val workAddressLabelText = stringResource(id = R.string.work_and_earnings_info_item_work_address_title)
                    // The status string resource is looked up only when an address exists, so
                    // workAddressStatusText is never read otherwise.
                    val lowerWorkAddressText = if (viewState.hasEmployerAddress) {
                        stringResource(id = viewState.workAddressStatusText)
                    } else {
                        null
                    }

                    // A null or blank status leaves the title alone; otherwise a title T and
                    // status S combine into "T (S)".
                    val fullTitle =
                        if (lowerWorkAddressText.isNullOrBlank())
                            workAddressLabelText
                        else
                            "$workAddressLabelText ($lowerWorkAddressText)"

                    fullTitle.rawData()
                },
                description = if (viewState.employerAddress.isNotBlank()) {
                    viewState.employerAddress.rawData()
                } else null
            ),
            leftSlot = DSAvatar.Properties(
                context = context,
                type = DSAvatar.Type.IconProperties(
                    icon = DSIcon.Properties(size = DSIcon.Size.Medium, context = context, icon = DSIcons.General.markerPin)
                ),
                size = DSAvatar.Size.Medium
            ),
            rightSlot = (if (viewState.hasEmployerAddress) {
                DSListItem.RightSlot.IconSlot(
                    DSIcon.Properties(
                        icon = DSIcons.Arrows.chevronRight
                    )
                )
            } else {
                // This state is remembered inside the else branch, so it exists only while there
                // is no address and is forgotten when the row switches to the chevron branch.
                val buttonState = DS.rememberState()
                DSListItem.RightSlot.ButtonGroupSlot(
                    props = DSButtonGroup.Properties(
                        createButtonList(
                            properties = DSButton.Properties(
                                label = R.string.work_and_earnings_info_item_work_address_add_cta.resourceData(),
                                hierarchy = DSButton.Hierarchy.Primary,
                            ),
                            state = buttonState.value,
                            testTags = DSButton.TestTags("ITEM_WORK_ADDRESS_ADD"),
                            onClick = onClicked
                        ),
                        false,
                        false
                    )
                )
            }),
            rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.XS,
        ),
        state = dsListItemState.value,
        testTags = DSListItem.TestTags(
            leftSlotTag = DSAvatar.TestTags(DSIcon.TestTags("ITEM_WORK_ADDRESS_LEFT_SLOT")),
            rightSlotTag = DSListItem.RightSlotTestTags(DSIcon.TestTags("ITEM_WORK_ADDRESS_RIGHT_SLOT")),
            contentTag = DSContent.TestTags(label = "ITEM_WORK_ADDRESS_LABEL", description = "ITEM_WORK_ADDRESS_DESCRIPTION"),
        ),
        onClick = onSlotClicked
    )
}

/*
 * Draws the work email row as a design-system list item whose right side and tap handling both
 * depend on workEmailViewState.showAdd. While showAdd is true, a primary button in the right slot
 * carries onClicked and the row itself takes no clicks. Otherwise a chevron appears and the whole
 * row calls onClicked. The label joins a fixed title with the status text, and the description
 * shows the work email only when it is not blank. Test tags name the avatar, the right-slot icon,
 * the label and the description for UI tests.
 */
package com.ralvorio.settings.employer.v2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
import com.ralvorio.settings.employer.WorkEmailViewState
import androidx.compose.ui.res.stringResource

@Composable
fun DS.WorkEmailItem(workEmailViewState: WorkEmailViewState, onClicked: () -> Unit) {
    // Remembered list item state; only its current value is handed to ListItem below.
    val listItemState = DS.rememberDSListItemState()
    // onClicked reaches one target at a time: the add button while showAdd is true, or otherwise
    // the row, through onClick. takeIf turns onClick into null while showAdd is true, so the row
    // is not clickable alongside the button.
    DS.ListItem(
        DSListItem.Properties(
            density = DSListItem.Density.Condensed,
            leftSlot =
                DSAvatar.Properties(
                    context = Context.Standalone,
                    size = DSAvatar.Size.Medium,
                    type =
                        DSAvatar.Type.IconProperties(
                            icon =
                                DSIcon.Properties(
                                    context = Context.Standalone,
                                    size = DSIcon.Size.Medium,
                                    icon = DSIcons.Communication.mail,
                                ),
                        ),
                ),
            rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.XS,
            rightSlot =
                if (workEmailViewState.showAdd) {
                    // Sits inside the showAdd branch, so this state is only requested while the
                    // add button is shown.
                    val buttonState = DS.rememberState()
                    // A group holding one button built by createButtonList; its test tag lets
                    // tests find the add action apart from the row.
                    DSListItem.RightSlot.ButtonGroupSlot(
                        props =
                            DSButtonGroup.Properties(
                                buttons =
                                    createButtonList(
                                        properties =
                                            DSButton.Properties(
                                                label = resourceData(2131952335),
                                                hierarchy = DSButton.Hierarchy.Primary,
                                            ),
                                        state = buttonState.value,
                                        testTags = DSButton.TestTags(
                                            buttonTag = "ITEM_WORK_EMAIL_ADD",
                                        ),
                                        onClick = onClicked
                                    ),
                                false,
                                false,
                            ),
                    )
                } else {
                    // Shown once an email exists, and the chevron matches the row becoming
                    // clickable in that case.
                    DSListItem.RightSlot.IconSlot(
                        props =
                            DSIcon.Properties(
                                icon = DSIcons.Arrows.chevronRight,
                            ),
                    )
                },
            content =
                DSContent.Properties(
                    // Once the email is added, its status is appended in parentheses.
                    label = rawData(
                        run {
                            // The title always comes first, with or without a status after it.
                            val title = stringResource(2131956297)
                            // statusText is treated as a string resource id and is resolved only
                            // after an email has been added; while showAdd is true the status
                            // stays null.
                            val status = if (workEmailViewState.showAdd) null else stringResource(workEmailViewState.statusText)
                            // isNullOrBlank covers both a null status and a resource that resolves
                            // to blank text, so neither leaves empty parentheses. For example,
                            // title T with status S gives "T (S)", while a blank S gives just "T".
                            if (!status.isNullOrBlank()) "$title ($status)" else title
                        }
                    ),
                    description = workEmailViewState.workEmail.takeIf { it.isNotBlank() }?.let { rawData(it) },
                ),
        ),
        listItemState.value,
        testTags =
            DSListItem.TestTags(
                leftSlotTag =
                    DSAvatar.TestTags(
                        iconPropertiesTag = DSIcon.TestTags("ITEM_WORK_EMAIL_LEFT_SLOT"),
                    ),
                rightSlotTag =
                    DSListItem.RightSlotTestTags(
                        iconTestTags = DSIcon.TestTags("ITEM_WORK_EMAIL_RIGHT_SLOT"),
                    ),
                contentTag =
                    DSContent.TestTags(
                        label = "ITEM_WORK_EMAIL_LABEL",
                        description = "ITEM_WORK_EMAIL_DESCRIPTION",
                    ),
            ),
        onClick = onClicked.takeIf { !workEmailViewState.showAdd },
    )
}

/*
 * Builds a design-system sheet whose visible parts are a footer with one large primary button and
 * a trailing close icon button. The caller owns the sheet state and both callbacks. The footer
 * button calls primaryActionButton, while the close icon and a sheet dismiss both call onClosed,
 * so these two exits share one handler.
 */
package com.ralvorio.card.screens.managecard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import com.ralvorio.card.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Replace-card sheet of the manage-card screen: one primary button (primaryActionButton) and a
 * close button; closing and dismissing the sheet both run onClosed. It draws as the card
 * settings screen's replace-card sheet does.
 */
@Composable
fun ReplaceCardSheet(
    state: DSSheet.State,
    onClosed: () -> Unit,
    primaryActionButton: () -> Unit,
) {
    // The footer button group is marked stretched and vertical, and holds only one button, which
    // shows the message-chat icon on its left and the replace-card label string. The semantics
    // modifier marks the sheet as a dialog for accessibility services. The close icon button
    // carries the test tag replace-card-close-button so UI tests can find it. The content lambda
    // is empty, so nothing is drawn between the trailing slot and the footer.
    DS.Sheet(
        properties = DSSheet.Properties(
            footer = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        state = DSButton.State(),
                        properties = DSButton.Properties(
                            leftSlotIcon = DSIcon.Properties(
                                context = Context.Standalone,
                                icon = DSIcons.Communication.messageChat,
                            ),
                            label = resourceData(R.string.card_settings_replace_card_button),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary,
                        ),
                        onClick = primaryActionButton,
                    )
                ),
                stretched = true,
                vertical = true,
            ),
        ),
        state = state,
        modifier = Modifier.semantics { dialog() },
        onDismiss = onClosed,
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose),
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags(iconButton = "replace-card-close-button"),
                onClick = onClosed,
            )
        },
        content = {},
    )
}

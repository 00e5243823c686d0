/*
 * Renders the card settings sheet for replacing a card, built entirely from design-system
 * components. It has an empty body: its only content is a footer holding one button and a trailing
 * close icon. Clicks from both controls, and the sheet's own dismissal, are turned into
 * CardSettingsInteractionEvent values for the caller to handle. The caller must supply and keep
 * the DSSheet.State, since this function owns no state of its own.
 */
package com.ralvorio.card.screens.settings.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import com.ralvorio.card.R
import com.ralvorio.card.screens.settings.views.CardSettingsInteractionEvent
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
 * Stateless: every user action goes out through onInteractionEvent, and state is handed to
 * DS.Sheet unchanged. The toolbar close button and dismissing the sheet itself both send
 * ReplaceCardDismissed.
 */
@Composable
internal fun ReplaceCardSheet(
    state: DSSheet.State,
    onInteractionEvent: (CardSettingsInteractionEvent) -> Unit,
) {
    // The footer holds a single Large Primary button with a message-chat icon, stretched to full
    // width in a vertical group. Its label is the replace-card string, but a click sends
    // ContactSupportClicked, so whatever follows is left to the event handler. The close icon
    // carries the test tag "replace-card-close-button" so UI tests can find it. Passing an empty
    // content lambda leaves the sheet body blank.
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
                            hierarchy = DSButton.Hierarchy.Primary
                        ),
                        onClick = { onInteractionEvent(CardSettingsInteractionEvent.ContactSupportClicked) }
                    )
                ),
                stretched = true,
                vertical = true,
            ),
        ),
        state = state,
        modifier = Modifier.semantics {
            // Marks the sheet's semantics node as a dialog, so accessibility services can treat it
            // as a dialog.
            dialog()
        },
        onDismiss = { onInteractionEvent(CardSettingsInteractionEvent.ReplaceCardDismissed) },
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                    ),
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags(iconButton = "replace-card-close-button"),
                onClick = { onInteractionEvent(CardSettingsInteractionEvent.ReplaceCardDismissed) },
            )
        },
        content = {},
    )
}

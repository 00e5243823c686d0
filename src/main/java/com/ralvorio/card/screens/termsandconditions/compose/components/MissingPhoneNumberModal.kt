/*
 * Builds a design-system modal telling the user a phone number is missing, with a large header, a
 * body description and a two-button footer. The modal keeps no state of its own: whether it shows
 * follows only the caller's showModal flag, and each user action is passed upward as a
 * CardTermsAndConditionsInteractionEvent. modalButton shapes both footer buttons the same way, so
 * they differ only in label, hierarchy and click action. MissingPhoneNumberModalContent supplies
 * the body text.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.termsandconditions.events.CardTermsAndConditionsInteractionEvent
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * The primary button sends OnMissingDetailsModalPrimaryButtonPressed; the secondary button and the
 * dismiss path both send OnMissingDetailsModalDismissed.
 */
@Composable
fun MissingPhoneNumberModal(
    showModal: Boolean,
    onInteractionEvent: (CardTermsAndConditionsInteractionEvent) -> Unit
) {
    // All visible text comes from resourceData called with integer ids. The header label, the two
    // button labels and the body description each use a separate id, so changing one text means
    // changing its id here.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = resourceData(2131955186)
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            modalButton(
                                label = resourceData(2131955184),
                                hierarchy = DSButton.Hierarchy.Primary,
                                onClick = { onInteractionEvent(CardTermsAndConditionsInteractionEvent.OnMissingDetailsModalPrimaryButtonPressed) }
                            ),
                            modalButton(
                                label = resourceData(2131953619),
                                hierarchy = DSButton.Hierarchy.Secondary,
                                onClick = { onInteractionEvent(CardTermsAndConditionsInteractionEvent.OnMissingDetailsModalDismissed) }
                            )
                        ),
                        true,
                        true
                    )
                )

            )
        ),
        state = DSModal.State(showing = showModal),
        content = { MissingPhoneNumberModalContent() },
        onDismiss = { onInteractionEvent(CardTermsAndConditionsInteractionEvent.OnMissingDetailsModalDismissed) },
    )
}

/**
 * Supplies only the body, with a null label and just a description, because the modal tile already
 * provides the header.
 */
@Composable
fun MissingPhoneNumberModalContent() {
    DS.ContentV2(
        properties = DSContentV2.Properties(
            label = null,
            description = resourceData(2131955185)
        )
    )
}

/**
 * Builds one footer button description. Size is fixed at Large and State uses its defaults, so
 * callers can vary only the label, hierarchy and click action.
 */
@Composable
fun modalButton(
    label: StringData,
    hierarchy: DSButton.Hierarchy,
    onClick: () -> Unit
): DSButtonGroup.Button {
    // The onClick lambda is passed through unchanged, so each button fires exactly the event the
    // caller wrapped in it.
    return DSButtonGroup.Button(
        properties = DSButton.Properties(
            label = label,
            size = DSButton.Size.Large,
            hierarchy = hierarchy
        ),
        state = DSButton.State(),
        onClick = onClick
    )
}

/*
 * Shows the outcome of the debit card input step as a modal, built entirely from a
 * DebitCardResultOverlay. The overlay's headline fills the header, its content fills the body
 * label and its buttonTitle labels the single footer button. Whether the modal is shown depends
 * only on which overlay variant is passed in: the Empty variant closes it.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.theme.DS
import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState

/**
 * Tapping the button passes onAcknowledge the same overlay instance this modal was drawn from,
 * together with true; this function never passes false. Because onDismiss is an empty lambda,
 * closing the modal any other way reports nothing to the caller, which leaves the button as the
 * only exit the caller hears about.
 */
@Composable
fun OnboardingDebitCardMessageModal(
    state: E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay,
    onAcknowledge: (E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay, Boolean) -> Unit
) {
    // The modal state is built from a type check on the overlay, so any variant other than Empty
    // opens the modal. For Empty, the properties are still built from its headline, content and
    // button title, but the state keeps the modal closed.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = state.headline,

                        )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = state.buttonTitle,
                                ),
                                state = DSButton.State(),
                                onClick = { onAcknowledge(state, true) },
                            )
                        ),
                        true,
                        true
                    )
                )
            )
        ),
        state = DSModal.State(state !is E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay.Empty),
        onDismiss = { },
        content = {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = state.content,
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.Medium
                    )
                )
            )
        }
    )
}

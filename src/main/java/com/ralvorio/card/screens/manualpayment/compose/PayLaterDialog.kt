/*
 * Shows a modal with a large header message and two vertically grouped, stretched buttons: a
 * default-hierarchy pay-balance button and a secondary pay-later button. The caller owns
 * everything: visibility comes from the passed DSModal.State, and each button only forwards its
 * click to the matching callback.
 */
package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.runtime.Composable

import com.ralvorio.card.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * This function never changes the state it is given, so any closing of the dialog after a button
 * click has to be done by the caller.
 */
@Composable
fun PayLaterDialog(
    state: DSModal.State,
    onPayBalance: () -> Unit,
    onPayLater: () -> Unit
) {
    // Buttons go into the group in list order, pay balance first. Both trailing lambdas are empty,
    // so apart from the two buttons the modal calls back to nothing.
    DS.Modal(
        DSModal.Properties(
            DSTile.Properties(
                header = DSHeader.Properties(
                    DSHeader.Context.Standalone,
                    DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = resourceData(R.string.pay_later_message)
                    )
                ),
                footer = DSTile.Footer(
                    DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                DSButton.Properties(resourceData(R.string.pay_balance_button)),
                                DSButton.State(),
                                onClick = onPayBalance
                            ),
                            DSButtonGroup.Button(
                                DSButton.Properties(
                                    resourceData(R.string.pay_later_button),
                                    hierarchy = DSButton.Hierarchy.Secondary
                                ),
                                DSButton.State(),
                                onClick = onPayLater
                            )
                        ),
                        vertical = true,
                        stretched = true,
                    )
                )
            )
        ),
        state,
        {},
        // Dismissing the dialog does nothing
        {}
    )
}

/*
 * Shows a modal built on a margin tile whose footer holds a stretched, vertical button group with
 * a single primary button wired to onPrimaryCTAClicked. The body comes from
 * verifyingDebitCardModalBodyContent, and closing the modal by any other means goes to onDismiss.
 * The caller's DSModal.State governs visibility.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.ddupgrade.R
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun VerifyingDebitCardModal(
    state: DSModal.State,
    onPrimaryCTAClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The primary button is the only footer action, so pressing it and dismissing are the two
    // exits this modal offers. A fresh DSButton.State() is created on every recomposition.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                type = DSTile.Type.Margin,
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(
                                        id = R.string.dd_upgrade_verifying_card_modal_primary_button),
                                    size = DSButton.Size.Medium,
                                    hierarchy = DSButton.Hierarchy.Primary,
                                ),
                                state = DSButton.State(),
                                onClick = onPrimaryCTAClicked
                            )
                        ),
                        vertical = true,
                        stretched = true,
                    )
                )
            )
        ),
        state = state,
        content = {
            verifyingDebitCardModalBodyContent()
        },
        onDismiss = onDismiss,
    )
}

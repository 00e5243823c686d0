package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

/**
 * Tells that autopay could not be changed. Shown while show; its button and dismissal both call
 * onDismiss.
 */
@Composable
fun AutoPayErrorModal(
    show: Boolean,
    onDismiss: () -> Unit,
) {
    DS.Modal(
        DSModal.Properties(
            DSTile.Properties(
                footer = DSTile.Footer(
                    DSButtonGroup.Properties(
                        listOf(
                            AutoPayComposeUtils.getAutoPayGroupedButton(
                                DSButton.Hierarchy.Primary,
                                DSButton.Size.Medium,
                                stringData(R.string.ok),
                                onDismiss,
                            ),
                        ),
                        true,
                        true,
                    ),
                ),
            ),
        ),
        DSModal.State(show),
        content = { AutoPayErrorModalContent() },
        onDismiss = onDismiss,
    )
}

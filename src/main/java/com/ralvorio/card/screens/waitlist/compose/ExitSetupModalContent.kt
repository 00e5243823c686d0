/*
 * Builds the exit-setup modal as one design-system DS.Modal. Its tile holds a large header
 * question, a footer of two buttons and a body drawn by ExitSetupModalDescription. The caller
 * controls visibility through showExitModal. It receives three separate callbacks: continuing,
 * postponing, and dismissing the modal by other means, so each outcome can be handled on its own.
 * No state is kept here beyond what rememberModalState returns.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.card.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.modal.rememberModalState
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Asked when the user leaves the waitlist dashboard with steps still to do: continue the setup or leave it for later.
 */
@Composable
fun ExitSetupModal(
    showExitModal: Boolean,
    onContinueSetup: () -> Unit,
    onDismiss: () -> Unit,
    onMaybeLater: () -> Unit
) {
    // The modal state is seeded from showExitModal, and DS.Modal receives modalState.value rather
    // than reading the flag directly, so what it shows is whatever this remembered state holds.
    val modalState = DS.rememberModalState(state = DSModal.State(showing = showExitModal))
    // The buttons are stacked vertically and stretched, in list order: continue first with the
    // default hierarchy, then maybe later marked Secondary. onDismiss goes only to the modal
    // itself, never to a button, so dismissing is reported apart from choosing maybe later.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = stringResource(R.string.exit_setup_question).rawData(),
                        size = DSContent.Size.Large
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(label = stringResource(R.string.continue_setup).rawData()),
                                state = DSButton.State(),
                                onClick = onContinueSetup
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringResource(R.string.maybe_later).rawData(),
                                    hierarchy = DSButton.Hierarchy.Secondary
                                ),
                                state = DSButton.State(),
                                onClick = onMaybeLater
                            )
                        ),
                        stretched = true,
                        vertical = true
                    )
                )
            )
        ),
        state = modalState.value,
        content = { ExitSetupModalDescription() },
        onDismiss = onDismiss
    )
}

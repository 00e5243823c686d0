/*
 * Shows a one-button error modal whose title and description both come from string resources and
 * sit together in the large standalone header. The body slot is left empty. It uses the same
 * modal, tile, header and button-group components, laid out the same way, as the exit-setup modal
 * in this package.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.landemex.R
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
 * The modal shown when joining the waitlist fails. isModalVisible opens and closes it; only its OK
 * button reports back, through onButtonClicked.
 */
@Composable
fun LivePayWaitlistErrorModal(isModalVisible: Boolean, onButtonClicked: () -> Unit) {
    // Visibility is wrapped in a DSModal.State built from isModalVisible and passed through
    // rememberModalState. The modal reads modalState.value, and this function takes no other input
    // that opens or closes it.
    val modalState = DS.rememberModalState(state = DSModal.State(showing = isModalVisible))
    // onDismiss is an empty lambda, so any dismiss request raised by DS.Modal runs no caller code.
    // The single OK button is still placed in a vertical, stretched button group.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = stringResource(R.string.live_pay_waitlist_error_modal_title).rawData(),
                        description = stringResource(R.string.live_pay_waitlist_error_modal_description).rawData(),
                        size = DSContent.Size.Large
                    )
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringResource(R.string.ok).rawData()
                                ),
                                state = DSButton.State(),
                                onClick = onButtonClicked
                            )
                        ),
                        stretched = true,
                        vertical = true
                    )
                )
            )
        ),
        state = modalState.value,
        content = {},
        onDismiss = {}
    )
}

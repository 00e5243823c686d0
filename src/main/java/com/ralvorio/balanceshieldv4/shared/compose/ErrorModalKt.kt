/*
 * Renders a full-bleed modal with a large header, a generic error description and a single button.
 * The modal is always shown while this composable is in composition, so callers control whether it
 * is visible by whether they call it. Both the button and a dismissal send ReturnToLastGoodState
 * to the caller's handler, and the caller does the recovery.
 */
package com.ralvorio.balanceshieldv4.shared.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.balanceshieldv4.R
import com.ralvorio.balanceshieldv4.shared.ErrorModalInteractionEvent
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Takes no state parameter, and the handler is its only output. It is called for the button tap
 * and for a dismissal alike.
 */
@Composable
fun showErrorModal(onInteractionEvent: (ErrorModalInteractionEvent) -> Unit){
        DS.Modal(
            properties = DSModal.Properties(
                DSTile.Properties(
                    type = DSTile.Type.FullBleed,
                    header = DSHeader.Properties(
                        context = DSHeader.Context.Standalone,
                        content = DSContent.Properties(
                            size = DSContent.Size.Large,
                            label = resourceData(2131952729),
                        ),
                    ),
                    footer = DSTile.Footer(
                        DSButtonGroup.Properties(
                            listOf(
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(label = resourceData(2131955448)),
                                    state = DSButton.State(),
                                    onClick = { onInteractionEvent(ErrorModalInteractionEvent.ReturnToLastGoodState) },
                                ),
                            ),
                            true,
                            true,
                        ),
                    ),
                ),
            ),
            state = DSModal.State(showing = true),
            content = {
                Column(modifier = Modifier.padding(horizontal = DS.spacing.padding.horizontal), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The body text comes from the generic error message resource. It is centred
                    // horizontally and inset by the design system's horizontal padding.
                    DS.ContentV2(
                        properties = DSContentV2.Properties(
                            description = resourceData(R.string.generic_error_message)
                        )
                    )
                }
            },
            onDismiss = { onInteractionEvent(ErrorModalInteractionEvent.ReturnToLastGoodState) },
        )
}

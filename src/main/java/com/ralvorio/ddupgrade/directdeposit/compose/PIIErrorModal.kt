/*
 * Shows a modal for a PII error. It is always composed, and the caller's `isVisible` flag decides
 * whether it is showing. The tile header holds the title, the content slot holds the description,
 * and the footer holds two buttons. The modal reuses the explainer screen's event enum, so one
 * handler can serve both. Close and dismiss both emit `OnBackPressed`, and try again emits
 * `OnCheckSetupPressed`, the same event as the screen's setup button.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.design_system.components.content.content.ContentV2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * `isVisible` is passed straight into `DSModal.State(showing = ...)`. Hiding the modal therefore
 * means recomposing with false; the modal does not hide itself after a button press.
 */
@Composable
fun PIIErrorModal(
    isVisible: Boolean,
    onInteractionEvent: (NeobankDDHowItWorksInteractionEvent) -> Unit,
) {
    // The footer buttons come in list order: close with the default hierarchy, then try again as
    // secondary. `onDismiss` sends the same `OnBackPressed` as the close button, so dismissing the
    // modal without a button behaves exactly like pressing close.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                type = DSTile.Type.FullBleed,
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = R.string.neobank_d_d_how_it_works_pii_error_title.resourceData(),
                    ),
                ),
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = R.string.neobank_d_d_how_it_works_pii_error_close_button.resourceData(), ),
                                state = DSButton.State(),
                                onClick = {
                                    onInteractionEvent(NeobankDDHowItWorksInteractionEvent.OnBackPressed)
                                }
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = R.string.neobank_d_d_how_it_works_pii_error_try_again_button.resourceData(),
                                    hierarchy = DSButton.Hierarchy.Secondary,
                                ),
                                state = DSButton.State(),
                                onClick = {
                                    onInteractionEvent(NeobankDDHowItWorksInteractionEvent.OnCheckSetupPressed)
                                }
                            ),
                        ),
                        true,
                        true,
                    ),
                ),
            ),
        ),
        state = DSModal.State(showing = isVisible),
        content = {
            PIIErrorModalBody()
        },
        onDismiss = {
            onInteractionEvent(NeobankDDHowItWorksInteractionEvent.OnBackPressed)
        },
    )
}

/**
 * Builds the modal's content slot. The title is not repeated here because the tile header already
 * shows it.
 */
@Composable
fun PIIErrorModalBody() {
    // The horizontal inset padding keeps the description off the modal's edges, since the tile
    // itself is full bleed.
    Column(
        modifier = Modifier
            .padding(
                horizontal = DS.dimensions.inset.horizontal,
            ),
    ) {
        // Only a description is set, so this content block shows body text without its own label.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                description = R.string.neobank_d_d_how_it_works_pii_error_desc.resourceData(),
            ),
        )
    }
}

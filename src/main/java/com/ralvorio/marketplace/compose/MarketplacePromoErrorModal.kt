/*
 * Builds a blocking error dialog for a failed marketplace promo, with a title, a subtitle and one
 * confirm button. The caller's two callbacks are only forwarded: the button calls onConfirm and
 * the modal's own dismiss path calls onDismiss.
 */
package com.ralvorio.marketplace.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.marketplace.R

/**
 * Both callbacks default to no-ops, so a caller that passes neither gets a dialog whose actions do
 * nothing.
 */
@Composable
fun MarketplacePromoErrorModal(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // Taps outside are turned off, but back-press dismissal keeps its DialogProperties default, so
    // onDismiss can still fire.
    DS.Modal(
        DSModal.Properties(
            DSTile.Properties(),
            DialogProperties(dismissOnClickOutside = false),
        ),
        DSModal.State(true),
        content = {
            Column(modifier = modifier) {
                // The title uses the XXL content size.
                DS.Header(
                    DSHeader.Properties(
                        content = DSContent.Properties(
                            size = DSContent.Size.XXL,
                            label = resourceData(R.string.marketplace_promo_error_title),
                        ),
                    ),
                )
                // The subtitle goes in as a description.
                DS.renderContent(
                    DSContent.Properties(
                        description = resourceData(R.string.marketplace_promo_error_subtitle),
                    ),
                )
                // Medium vertical spacing separates the text from the button.
                Spacer(modifier = Modifier.height(DS.spacing.vertical.medium))
                // The button calls only onConfirm and never onDismiss, so any closing on confirm
                // is left to the caller.
                DS.Button(
                    DSButton.Properties(resourceData(R.string.marketplace_promo_error_button_label)),
                    DSButton.State(),
                    onClick = { onConfirm() },
                )
            }
        },
        onDismiss = { onDismiss() },
    )
}

/*
 * Renders a modal that is always shown while it is composed, because its state is fixed at showing
 * = true. A centred column stacks a header, the message of the given PlaytimeSdkState.Error and a
 * retry button. Dismiss requests go to onModalDismissed and button taps go to onRetryClicked. The
 * caller hides the modal by no longer composing it.
 */
package com.ralvorio.privonor.sdk.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.ralvorio.privonor.R.string as RString
import com.ralvorio.privonor.sdk.PlaytimeSdkState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Modal shown for a Playtime SDK error, with a button to retry.
 *
 * @param error: The error to display on the modal.
 * @param onModalDismissed: To be called when the modal is dismissed.
 * @param onRetryClicked: To be called when the retry button is clicked.
 */
@Composable
internal fun PlaytimeSdkRetryModal(
    error: PlaytimeSdkState.Error,
    onModalDismissed: () -> Unit,
    onRetryClicked: () -> Unit
) = with(DS) {
    // With dismissOnClickOutside = false, a tap outside the modal does not call onDismiss. Other
    // DialogProperties keep their defaults, so back-press dismissal still reaches
    // onModalDismissed.
    Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(),
            dialogProps = DialogProperties(dismissOnClickOutside = false)
        ),
        state = DSModal.State(showing = true),
        content = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The header has an XXL content size and a fixed string resource, so it reads the
                // same for every error.
                Header(
                    properties = DSHeader.Properties(
                        content = DSContent.Properties(
                            size = DSContent.Size.XXL,
                            label = RString.playtimesdkretrymodal_header.resourceData()
                        )
                    )
                )

                // The body text is error.message passed through resourceData(), so this is the
                // only part of the modal that changes with the error.
                renderContent(
                    properties = DSContent.Properties(
                        label = error.message.resourceData()
                    )
                )

                // This gap between the message and the button uses the large vertical spacing from
                // the with(DS) receiver.
                Spacer(modifier = Modifier.height(spacing.vertical.large))

                // The click goes straight to onRetryClicked. Nothing here closes the modal, so the
                // caller must stop composing it.
                Button(
                    properties = DSButton.Properties(label = RString.playtimesdkretrymodal_header.resourceData()),
                    state = DSButton.State(),
                    onClick = onRetryClicked
                )
            }
        },
        onDismiss = onModalDismissed
    )
}

/*
 * Shows the close-jar confirmation as a design-system modal whose visibility follows only the
 * caller's showing flag. The title and buttons inside send their events through the same onEvent
 * callback. A dismissal request from the modal and the cancel button both emit
 * DismissCloseJarConfirmationModalRequested, so the caller must answer that event by passing
 * showing as false.
 */
package com.ralvorio.savingsv2.viewjar.compose

import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.theme.DS

@Composable
fun CloseJarConfirmationModal(
    showing: Boolean,
    onEvent: (Any) -> Unit,
) {
    // Back press and a tap outside the dialog are both allowed to request dismissal.
    val properties =
        DSModal.Properties(
            tileProperties = DSTile.Properties(),
            dialogProps = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside =  true,
            )
        )
    // Visibility is rebuilt from the parameter on each recomposition, so the modal stays open
    // until the caller passes false.
    val modalState =
        DSModal.State(
            showing = showing,
        )

    // The dismiss lambda is remembered against onEvent, so the same instance is reused until a
    // different callback arrives.
    DS.Modal(
        properties = properties,
        state = modalState,
        content = {
            CloseJarConfirmationModalContent(
                onEvent = onEvent,
            )
        },
        onDismiss = remember(onEvent) { { onEvent(ViewJarInteractionEvent.DismissCloseJarConfirmationModalRequested) } },
    )
}

@Preview
@Composable
private fun CloseJarConfirmationModalPreview() {
    // themedSurface supplies the design-system theme, and onEvent ignores every event, so the
    // preview shows the open modal with no effect.
    themedSurface {
        CloseJarConfirmationModal(
            showing = true,
            onEvent = {},
        )
    }
}

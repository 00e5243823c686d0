/*
 * Stacks the confirm and cancel buttons in a centred column with a small gap and turns their taps
 * into view-jar interaction events on the shared onEvent callback. Confirm sends
 * ConfirmCloseJarClicked, and cancel sends the same dismiss event the modal raises.
 */
package com.ralvorio.savingsv2.viewjar.compose

import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS

@Composable
fun CloseJarConfirmationModalButtons(
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // Each click lambda is keyed on onEvent, so the buttons get a stable callback while the
        // same handler is passed in.
        CloseJarConfirmationButton(
            onClick = remember(onEvent) { { onEvent(ViewJarInteractionEvent.ConfirmCloseJarClicked) } },
        )

        CloseJarConfirmationCancelButton(
            onClick = remember(onEvent) { { onEvent(ViewJarInteractionEvent.DismissCloseJarConfirmationModalRequested) } },
        )
    }
}

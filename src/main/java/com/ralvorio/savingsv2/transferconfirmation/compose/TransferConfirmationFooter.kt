/*
 * Draws the full-width large confirmation button at the foot of the screen. Its label comes from
 * the caller as StringData, and each tap emits ConfirmationClicked through onEvent.
 */
package com.ralvorio.savingsv2.transferconfirmation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationInteractionEvent

@Composable
fun TransferConfirmationFooter(
    data: StringData,
    onEvent: (TransferConfirmationInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier gains full width and extra bottom spacing; the button inside fills
    // that width too.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(bottom = DS.spacing.y.xxl),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.y.m),
    ) {
        DS.Button(
            DSButton.Properties(data, size = DSButton.Size.Large),
            DSButton.State(),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onEvent(TransferConfirmationInteractionEvent.ConfirmationClicked) },
        )
    }
}

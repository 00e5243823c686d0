/*
 * Renders the success page's single full-width action button. Tapping it sends ContinueClicked to
 * the caller's onEvent, and the caller decides what happens next. The button label comes from the
 * got_it string resource, not from the model.
 */
package com.ralvorio.savingsv2.transfersuccess.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessInteractionEvent

@Composable
fun TransferSuccessFooter(
    model: TransferSuccessModel,
    onEvent: (TransferSuccessInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        DS.Button(
            properties = DSButton.Properties(
                label = rawData(stringResource(R.string.got_it)),
                size = DSButton.Size.Large,
            ),
            state = DSButton.State(),
            onClick = { onEvent(TransferSuccessInteractionEvent.ContinueClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = DS.tokens.spacing.space16),
        )
    }
}

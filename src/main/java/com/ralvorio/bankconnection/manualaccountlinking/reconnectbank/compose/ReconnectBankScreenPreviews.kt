/*
 * Compose previews of the reconnect screen with sample bank data and no-op callbacks, one bare and
 * one wrapped in themedSurface.
 */
package com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.ReconnectBankViewState
import com.ralvorio.design_system.components.containers.themedSurface

@Preview
@Composable
fun themedReconnectBankScreenPreview() {
    themedSurface {
        ReconnectBankScreenPreview()
    }
}

@Preview
@Composable
fun ReconnectBankScreenPreview() {
    // Passes the instant cash description, so the preview shows the non-cashout text.
    showReconnectBankScreen(
        onBackClick = {},
        onContinueClick = {},
        viewState = ReconnectBankViewState(
            "Chase Bank", "1234", R.string.linking_account__reconnect_bank__desc_instant_cash
        ),
    )
}

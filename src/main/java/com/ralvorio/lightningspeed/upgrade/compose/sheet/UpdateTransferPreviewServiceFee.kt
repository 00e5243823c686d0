/*
 * Renders the shown update-transfer sheet with the sample properties changed to carry a $2.00
 * service fee and hide the tip, and with no-op callbacks.
 */
package com.ralvorio.lightningspeed.upgrade.compose.sheet

import androidx.compose.runtime.Composable

@Composable
fun UpdateTransferPreviewServiceFee() {
    UpdateTransfer(
        diffData = sampleProperties().copy(
            serviceFee = "$2.00",
            showTip = false
        ),
        sheetData = RalvoRioUpdateTransfer.State(showing = true),
        onClickTransferOutAuthorizationAgreement = {},
        onClickUpdateTransfer = {},
        onClose = {},
    )
}

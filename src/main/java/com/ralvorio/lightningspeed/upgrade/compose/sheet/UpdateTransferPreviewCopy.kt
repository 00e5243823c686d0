/*
 * Renders the update-transfer sheet in its showing state, using the sample properties with the tip
 * row turned off and callbacks that do nothing.
 */
package com.ralvorio.lightningspeed.upgrade.compose.sheet

import androidx.compose.runtime.Composable

@Composable
fun UpdateTransferPreviewCopy() {
    UpdateTransfer(
        diffData = sampleProperties().copy(
            showTip = false
        ),
        sheetData = RalvoRioUpdateTransfer.State(showing = true),
        onClickTransferOutAuthorizationAgreement = {},
        onClickUpdateTransfer = {},
        onClose = {},
    )
}

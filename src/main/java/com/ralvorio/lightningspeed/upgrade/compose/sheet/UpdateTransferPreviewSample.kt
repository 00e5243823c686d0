/*
 * Renders the update-transfer sheet in its showing state, using the unchanged sample properties
 * and empty click and close callbacks.
 */
package com.ralvorio.lightningspeed.upgrade.compose.sheet

import androidx.compose.runtime.Composable

@Composable
fun UpdateTransferPreviewSample() {
    UpdateTransfer(
        diffData = sampleProperties(),
        sheetData = RalvoRioUpdateTransfer.State(showing = true),
        onClickTransferOutAuthorizationAgreement = {},
        onClickUpdateTransfer = {},
        onClose = {},
    )
}

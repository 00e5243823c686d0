package com.ralvorio.lightningspeed.upgrade.compose.sheet

import androidx.compose.runtime.Composable

@Composable
fun UpdateTransferPreviewSample() {
    // Shows the sheet already open, with no-op callbacks so taps do nothing.
    UpdateTransfer(
        properties = sampleProperties(),
        state = RalvoRioUpdateTransfer.State(showing = true),
        onPrimaryAction = {},
        onSecondaryAction = {},
        onDismissAction = {},
    )
}

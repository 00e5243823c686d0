package com.ralvorio.lightningspeed.upgrade.compose.sheet

import androidx.compose.runtime.Composable

@Composable
fun UpdateTransferPreviewCopy() {
    // Same as the sample but with the tip hidden; every other property comes from
    // sampleProperties().
    UpdateTransfer(
        properties = sampleProperties().copy(
            showTip = false
        ),
        state = RalvoRioUpdateTransfer.State(showing = true),
        onPrimaryAction = {},
        onSecondaryAction = {},
        onDismissAction = {},
    )
}

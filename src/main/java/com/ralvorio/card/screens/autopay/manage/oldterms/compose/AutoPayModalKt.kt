package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopayv2.compose.AutoPayV2Modal

/**
 * Asks before autopay is turned off, as the V2 modal does: the primary button keeps autopay on
 * (onCancel), the secondary turns it off (onConfirm). Shown while show; dismissal is reported
 * through onDismiss.
 */
@Composable
fun AutoPayModal(
    show: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    AutoPayV2Modal(
        isShowing = show,
        onKeepAutoPayOnClicked = onCancel,
        onTurnAutoPayOffClicked = onConfirm,
        onDismiss = onDismiss,
    )
}

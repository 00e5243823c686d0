package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopayv2.compose.AutoPayV2ErrorModal

/**
 * The network error modal with one OK button, as the V2 one; shown while show, both the button
 * and dismissal call onDismiss.
 */
@Composable
fun AutoPayErrorModal(
    show: Boolean,
    onDismiss: () -> Unit,
) {
    AutoPayV2ErrorModal(isShowing = show, onDismiss = onDismiss)
}

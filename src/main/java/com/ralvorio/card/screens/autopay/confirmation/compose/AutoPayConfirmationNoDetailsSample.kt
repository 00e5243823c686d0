/*
 * Renders the auto-pay confirmation screen with no-op callbacks and null payment details.
 */
package com.ralvorio.card.screens.autopay.confirmation.compose

import androidx.compose.runtime.Composable

internal val AutoPayConfirmationNoDetailsSample: @Composable () -> Unit = {
    AutoPayConfirmationScreen({}, {}, null)
}

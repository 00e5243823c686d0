/*
 * Renders the confirmation screen with no-op callbacks, null details, and an extra true flag as
 * the fourth argument.
 */
package com.ralvorio.card.screens.autopay.confirmation.compose

import androidx.compose.runtime.Composable

internal val AutoPayConfirmationPendingSample: @Composable () -> Unit = {
    AutoPayConfirmationScreen({}, {}, null, true)
}

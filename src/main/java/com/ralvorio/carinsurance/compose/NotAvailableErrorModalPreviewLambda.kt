/*
 * Builds a preview that shows ErrorModal for the given state, with back doing nothing.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.runtime.Composable

internal fun NotAvailableErrorModalPreviewLambda(state: ErrorModalState): @Composable () -> Unit = {
    ErrorModal(state = state, onBackPressed = { })
}

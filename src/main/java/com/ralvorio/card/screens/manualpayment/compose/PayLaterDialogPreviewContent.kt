/*
 * Wraps PayLaterDialog in a composable lambda with no-op callbacks; reading state.value inside it
 * makes changes to the modal state recompose the preview.
 */
package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.ralvorio.design_system.components.containers.modal.DSModal

internal fun payLaterDialogPreviewContent(
    state: State<DSModal.State>
): @Composable () -> Unit = {
    PayLaterDialog(state.value, onPayBalance = {}, onPayLater = {})
}

/*
 * Renders the setup screen with a fixed state: a zero amount, sample strings, submitting off, and
 * the modal, confirmation sheet and error modal all hidden.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState

/**
 * Preview for the Direct Deposit screen.
 */
private object DirectDepositSetupScreenPreview : @Composable () -> Unit{
  @Composable
  override fun invoke() {
    val state = DirectDepositSetupFlowState(
        Cents(0),
        "Chase *1234",
        "123123123",
        "2314342445323423",
        isSubmitting = false,
        errorTitleRes = 2131953666,
        errorMessageRes = 2131953665,
        showErrorModal = false,
        showConfirmationSheet = false,
        showModal = false)
    // The boolean and all eight trailing callbacks are no-ops, so taps in the preview change
    // nothing.
    DirectDepositSetupScreen(state,
        false,
        { },
        { },
        { },
        { },
        { },
        { },
        { },
        { })
  }
}

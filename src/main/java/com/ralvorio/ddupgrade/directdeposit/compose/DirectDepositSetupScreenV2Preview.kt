/*
 * Renders DirectDepositSetupScreenV2 with the same sample state as the modal preview. That is a
 * non-zero amount, sample strings, and the success screen and debit card flags off. Its trailing
 * callback does nothing.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState

/**
 * Preview for the Direct Deposit screen.
 */
internal object DirectDepositSetupScreenV2Preview : @Composable () -> Unit{
  @Composable
  override fun invoke() {
    val userFlowState = DirectDepositSetupFlowState(
        Cents(500000),
        "Chase *1234",
        "123123123",
        "2314342445323423",
        showSuccessScreen = false,
        hasActiveDebitCard = false)
    DirectDepositSetupScreenV2(state = userFlowState) { }
  }
}

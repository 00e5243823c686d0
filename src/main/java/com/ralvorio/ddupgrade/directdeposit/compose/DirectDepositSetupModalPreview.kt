/*
 * Renders the setup modal with a fixed sample flow state. The state has a non-zero amount and
 * sample strings, with the success screen and active debit card flags both off. Its callback does
 * nothing.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState

internal object DirectDepositSetupModalPreview : @androidx.compose.runtime.Composable () -> kotlin.Unit{
  @Composable
  override fun invoke() {
    val state = DirectDepositSetupFlowState(
        Cents(500000),
        "Chase *1234",
        "123123123",
        "2314342445323423",
        showSuccessScreen = false,
        hasActiveDebitCard = false)
    DirectDepositSetupModal(state = state) { }
  }
}

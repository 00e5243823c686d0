/*
 * Closed set of one-shot outputs from the manual payment screen: back navigation, opening the send
 * screen, a payment request, and loading toggles.
 */
package com.ralvorio.card.screens.manualpayment

import com.ralvorio.core.models.Cents

sealed class ManualPaymentEvent {
  internal object BackPressed : ManualPaymentEvent()
  internal data class NavigateToSendPaymentScreen(val hasInsufficientFunds: Boolean) :
    ManualPaymentEvent()
  internal data class InitiatePayment(
    val paymentAmount: Cents,
    val paymentAccount: ManualPaymentMethod,
    val hasInitialStatementBalance: Boolean,
  ) : ManualPaymentEvent()

  /**
   * Loading is switched by two separate events rather than one event carrying a Boolean.
   */
  internal object ShowLoading : ManualPaymentEvent()
  internal object HideLoading : ManualPaymentEvent()
}

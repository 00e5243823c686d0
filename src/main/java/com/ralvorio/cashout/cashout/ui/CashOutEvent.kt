/*
 * Defines the closed set of events for the cash-out flow: tip-to-amount animation, amount
 * selection, KYC launch and outcomes, and button clicks. Because the class is sealed, a `when`
 * over these events can be exhaustive.
 */
package com.ralvorio.cashout.cashout.ui

import com.ralvorio.core.models.Cents

sealed class CashOutEvent {
    data class AnimateFromTip(val suggestedAmountInCents: Int, val skipAnimation: Boolean = false) : CashOutEvent()
    object LaunchKYC : CashOutEvent()
    object CompletedKYC : CashOutEvent()
    object FailedKYC : CashOutEvent()
    object CancelKYC : CashOutEvent()
    object BlockedByKYC : CashOutEvent()
    data class OnAmountSelected(val cashOutAmount: Cents) : CashOutEvent()
    object OnCustomerServiceButtonClicked : CashOutEvent()
    object OnTermsAndConditionsButtonClicked : CashOutEvent()
    object OnBackButtonClicked : CashOutEvent()
}

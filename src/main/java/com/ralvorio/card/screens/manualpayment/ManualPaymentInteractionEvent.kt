/*
 * Closed set of user actions on the manual payment screen, covering back, the submit button, bank
 * alert buttons, bottom sheets, account choice and amount edits. Object cases carry no data, while
 * data classes carry the requested sheet visibility, the chosen account or the new amount.
 */
package com.ralvorio.card.screens.manualpayment

import com.ralvorio.core.models.Cents

internal sealed interface ManualPaymentInteractionEvent {
  object BackPressed : ManualPaymentInteractionEvent
  object EditPaymentAmountClicked : ManualPaymentInteractionEvent
  object EditPaymentAccountClicked : ManualPaymentInteractionEvent
  object SubmitPaymentCtaClicked : ManualPaymentInteractionEvent
  object BankAlertPrimaryButtonClicked : ManualPaymentInteractionEvent
  object BankAlertSecondaryButtonClicked : ManualPaymentInteractionEvent
  object BankAlertDismissed : ManualPaymentInteractionEvent
  /**
   * shouldShow holds the requested visibility, so one event type serves both opening and closing
   * the sheet.
   */
  data class SelectAccountBottomSheetToggled(val shouldShow: Boolean) : ManualPaymentInteractionEvent
  data class PaymentAmountBottomSheetToggled(val shouldShow: Boolean) : ManualPaymentInteractionEvent
  data class AccountSelected(val account: ManualPaymentMethod, val shouldConfirm: Boolean) : ManualPaymentInteractionEvent
  data class PaymentAmountUpdated(val amount: Cents) : ManualPaymentInteractionEvent
  object PaymentAmountChangeClicked : ManualPaymentInteractionEvent
  object PaymentAmountConfirmClicked : ManualPaymentInteractionEvent
}

package com.ralvorio.card.screens.manualpayment.compose

import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.core.models.Cents

/**
 * What the make-a-payment screen reports back: taps on its rows and buttons, and the choices made
 * in its sheets and modals.
 */
sealed interface ManualPaymentInteractionEventV2 {
    object BackIconClicked : ManualPaymentInteractionEventV2
    object ShowPaymentAmountBottomSheet : ManualPaymentInteractionEventV2
    object DismissPaymentAmountBottomSheet : ManualPaymentInteractionEventV2
    object EditPaymentAmountClicked : ManualPaymentInteractionEventV2
    data class OnSubmitPaymentForm(val paymentAmount: Cents) : ManualPaymentInteractionEventV2
    object ShowAccountBottomSheet : ManualPaymentInteractionEventV2
    object DismissAccountBottomSheet : ManualPaymentInteractionEventV2
    object EditPayFromClicked : ManualPaymentInteractionEventV2
    data class OnSelectAccount(val account: ManualPaymentMethod) : ManualPaymentInteractionEventV2
    object ConfirmPaymentClicked : ManualPaymentInteractionEventV2
    object ConfirmActionBackdropClicked : ManualPaymentInteractionEventV2
    object DismissConfirmationModal : ManualPaymentInteractionEventV2
    object DismissLowBankBalanceModal : ManualPaymentInteractionEventV2
    object ProceedWithLowBankBalanceSelection : ManualPaymentInteractionEventV2
    object ProceedWithLowBankBalancePaymentAmount : ManualPaymentInteractionEventV2
}

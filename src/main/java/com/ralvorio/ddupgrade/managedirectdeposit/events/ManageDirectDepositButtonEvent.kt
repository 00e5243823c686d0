/*
 * Closed set of button and dismissal events, each a stateless singleton, so a when over them can
 * be exhaustive without an else branch.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.events

sealed class ManageDirectDepositButtonEvent {
    object OnEarlyPayUpsellClicked: ManageDirectDepositButtonEvent()

    object OnBackPressed: ManageDirectDepositButtonEvent()

    object OnContactSupportClicked: ManageDirectDepositButtonEvent()

    object DismissToast: ManageDirectDepositButtonEvent()

    object OnErrorModalDismissed: ManageDirectDepositButtonEvent()

    object OnMakePaymentClicked: ManageDirectDepositButtonEvent()
}

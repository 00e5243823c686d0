/*
 * Actions the account view model emits for its activity to carry out as side effects.
 */
package com.ralvorio.cashout.account

sealed class CashoutAccountEvent {
    data object MakePayment : CashoutAccountEvent()
    data object CloseScreen : CashoutAccountEvent()

    data class AccountInfoCopyClicked(val label: String, val clipboardContent: String) : CashoutAccountEvent()
}

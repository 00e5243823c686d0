/*
 * Defines the one-off events of a bank account chooser screen. Two error kinds carry a
 * RalvorioException, EditBankAccount names an account by index and connection id, one event
 * navigates to a savings bank change, and two events carry no data.
 */
package com.landemex.ui.fragments.bank.chooseaccount

import com.landemex.models.AHBankConnectionAccount
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents

sealed class BankChooseAccountEvent {
    data class GenericError(val error: RalvorioException) : BankChooseAccountEvent()
    data class AccountSelectionError(val error: RalvorioException) : BankChooseAccountEvent()
    data class EditBankAccount(
        val index: Int,
        val connectionId: String,
        val account: AHBankConnectionAccount
    ) : BankChooseAccountEvent()

    data class NavigateToSavingsBankChange(val amount: Cents, val bankName: String, val accountType: String,  val accountNumber: String) : BankChooseAccountEvent()

    object HideKeyboard : BankChooseAccountEvent()
    object BankSelectionComplete : BankChooseAccountEvent()
}

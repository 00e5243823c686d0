/*
 * Events the bank settings screen can receive: move to a savings bank change, carrying the amount
 * and masked account details, or show a RalvorioException.
 */
package com.landemex.models.viewmodel.bank.restores

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents

sealed class BankSettingsEvent {
    data class GoToSavingsBankChange(
        val amount: Cents,
        val bankName: String,
        val accountType: String,
        val maskedAccountNumber: String
    ) : BankSettingsEvent()

    data class DisplayError(val error: RalvorioException) : BankSettingsEvent()
}

/*
 * Events from the unemployment bank-switch flow: the loaded bank list with the current and
 * unemployment accounts (either may be null), an error, or completed selection.
 */
package com.landemex.features.unemployment.bankswitch

import com.landemex.models.AHBankConnectionAccount
import com.ralvorio.core.exceptions.RalvorioException

sealed class UnEmploymentAccountSwitchEvent {
    data class BankListSuccess(val currentLinkedAccount: AHBankConnectionAccount?, val unemploymentBankAccount: AHBankConnectionAccount?) : UnEmploymentAccountSwitchEvent()
    data class Error(val error: RalvorioException): UnEmploymentAccountSwitchEvent()
    object BankSelectionComplete: UnEmploymentAccountSwitchEvent()
}

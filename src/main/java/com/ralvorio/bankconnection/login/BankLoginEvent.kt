/*
 * Lists the one-shot outcomes a bank login flow can report; the view model in this document emits
 * BankLoginCompleted and UnsupportedBank through its events stream.
 */
package com.ralvorio.bankconnection.login

import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.models.BankScope

internal sealed class BankLoginEvent {
    object GoBack : BankLoginEvent()
    object Cancelled : BankLoginEvent()
    /**
     * A plain class, so two completions with the same id are not equal.
     */
    class BankLoginCompleted(val connectionId: String?) : BankLoginEvent()
    data class GoToCustomBankLogin(val bankModel: NativeBankDataModel, val bankScope: BankScope?) : BankLoginEvent()
    data class UnsupportedBank(val institutionName: String, val institutionID: String?) : BankLoginEvent()
    data class AccountInUse(val maskedEmail: String, val maskedPhoneNumber: String, val accountRecoveryToken: String?) : BankLoginEvent()
}

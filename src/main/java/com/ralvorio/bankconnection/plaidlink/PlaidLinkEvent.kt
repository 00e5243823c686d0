/*
 * Sealed set of navigation outcomes for the Plaid link flow: a successful handoff, launching the
 * SDK at a URL, exiting, or switching to the custom bank login with an optional scope.
 */
package com.ralvorio.bankconnection.plaidlink

import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.login.HandoffData
import com.ralvorio.bankconnection.models.BankScope

internal sealed class PlaidLinkEvent {
    data class SuccessHandoff(val data: HandoffData) : PlaidLinkEvent()
    data class LaunchPlaidLinkSdk(val url: String) : PlaidLinkEvent()
    object Exit : PlaidLinkEvent()
    data class GoToCustomBankLogin(
        val bankModel: NativeBankDataModel,
        val bankScope: BankScope?
    ) : PlaidLinkEvent()
}

/*
 * Four one-shot outcomes of the linking flow, each either launching another screen or ending the
 * activity with a result.
 */
package com.ralvorio.bankconnection.manualaccountlinking

import com.ralvorio.routing.IntentResult

sealed class ManualAccountLinkingEvent {
    data class LaunchBankConnection(val allowManualAccount: Boolean = false) :
        ManualAccountLinkingEvent()

    data class Success(val connectedBank: IntentResult.BankConnectionResult? = null) :
        ManualAccountLinkingEvent()

    data class LaunchBankNicknameScreen(val url: String) : ManualAccountLinkingEvent()

    data class FinishWithError(val error: Int) :
        ManualAccountLinkingEvent()
}

/*
 * Lists the outcomes the view model posts to the fragment after a connect attempt: two navigation
 * targets or an access error with its message.
 */
package com.ralvorio.bankconnection.bankexplain

internal sealed class BankExplainFragmentEvent {
    object GoToBankSelector : BankExplainFragmentEvent()
    object GoToConnectBank : BankExplainFragmentEvent()
    data class AccessError(val message: String) : BankExplainFragmentEvent()
}

/*
 * One-shot outcomes of the bank-explainer connect action, consumed by the screen.
 */
package com.ralvorio.onboarding.bankexplain

sealed class BankExplainFragmentEvent {
    object GoToConnectBank : BankExplainFragmentEvent()
    data class AccessError(val message: String) : BankExplainFragmentEvent()
}

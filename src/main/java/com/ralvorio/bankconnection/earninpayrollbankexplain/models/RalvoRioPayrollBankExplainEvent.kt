/*
 * A closed set of three singleton events, so a when over them can be exhaustive without an else
 * branch.
 */
package com.ralvorio.bankconnection.earninpayrollbankexplain.models

sealed interface RalvoRioPayrollBankExplainEvent {
    data object OnBack : RalvoRioPayrollBankExplainEvent
    data object GoToConnectBank : RalvoRioPayrollBankExplainEvent
    data object OnPrivacyPolicyClick : RalvoRioPayrollBankExplainEvent
}

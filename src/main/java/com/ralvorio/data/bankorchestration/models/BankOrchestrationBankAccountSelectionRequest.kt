/*
 * Carries a chosen bank account as optional account number, routing number and provider account
 * id, with separate tags for how each number was chosen.
 */
package com.ralvorio.data.bankorchestration.models

data class BankOrchestrationBankAccountSelectionRequest(
    val accountNumber: String? = null,
    val routingNumber: String? = null,
    val providerBankAccountId: String? = null,
    val accountSelectionType: BankOrchestrationBankAccountSelectionType? = null,
    val routingSelectionType: BankOrchestrationBankAccountSelectionType? = null,
)

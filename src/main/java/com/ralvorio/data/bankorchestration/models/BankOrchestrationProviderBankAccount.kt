/*
 * Holds one bank account as a feed provider reports it, tied to a financial institution by numeric
 * id and name, with a flag for whether it is selected.
 */
package com.ralvorio.data.bankorchestration.models

import java.time.LocalDateTime

/**
 * The routing number, the last four digits and both timestamps default to null, so callers may
 * leave them out.
 */
data class BankOrchestrationProviderBankAccount(
        val providerBankAccountId: String,
        val financialInstitutionId: Long,
        val financialInstitutionName: String,
        val selected: Boolean,
        val completeness: BankOrchestrationBankAccountCompleteness,
        val accountType: BankOrchestrationBankAccountType,
        val routingNumber: String? = null,
        val displayAccountNumberLastFour: String? = null,
        val createdOn: LocalDateTime? = null,
        val lastUpdatedOn: LocalDateTime? = null
)

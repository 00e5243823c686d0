/*
 * Describes one bank connection: id, institution id and name, provider and status are required,
 * while the URL, logos, timestamps, linked account and account list are optional and default to
 * null.
 */
package com.ralvorio.data.bankorchestration.models

import java.time.LocalDateTime

data class BankOrchestrationBankConnectionModel(
    val bankConnectionId: String,
    val financialInstitutionId: Long,
    val financialInstitutionName: String,
    val provider: BankOrchestrationBankFeedProvider,
    val status: BankOrchestrationBankConnectionStatus,
    val financialInstitutionUrl: String? = null,
    val financialInstitutionLogos: List<BankOrchestrationImage>? = null,
    val createdOn: LocalDateTime? = null,
    val lastUpdatedOn: LocalDateTime? = null,
    val linkedBankAccount: BankOrchestrationBankAccount? = null,
    val bankAccounts: List<BankOrchestrationProviderBankAccount>? = null,
)

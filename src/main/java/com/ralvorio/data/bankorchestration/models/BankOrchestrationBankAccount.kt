/*
 * Holds one bank account tied to a user and a bank connection, with its institution, fetch
 * strategy, timestamps, number fields and account type; every field is nullable and defaults to
 * null, so any subset can be built.
 */
package com.ralvorio.data.bankorchestration.models

import java.time.LocalDateTime

/**
 * The displayName and toSvcBankUrn extensions read the institution name, last four, routingNumber
 * and accountNumberH from this type.
 */
data class BankOrchestrationBankAccount(
    val userId: Int? = null,
    val bankConnectionId: String? = null,
    val bankAccountId: String? = null,
    val financialInstitutionId: Long? = null,
    val financialInstitutionName: String? = null,
    val fetchStrategy: BankOrchestrationFetchStrategy? = null,
    val createdOn: LocalDateTime? = null,
    val lastUpdatedOn: LocalDateTime? = null,
    val accountNumberH: String? = null,
    val providerBankAccountId: String? = null,
    val displayAccountNumberLastFour: String? = null,
    val routingNumber: String? = null,
    val accountType: BankOrchestrationBankAccountType? = null,
    val walletUrn: String? = null,
)

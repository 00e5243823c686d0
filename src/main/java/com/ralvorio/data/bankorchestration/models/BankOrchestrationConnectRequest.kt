/*
 * Request to connect an institution: fetch strategy, institution id and authorization code are
 * required, while provider and initializer are optional.
 */
package com.ralvorio.data.bankorchestration.models

data class BankOrchestrationConnectRequest(
    val fetchStrategy: BankOrchestrationFetchStrategy,
    val providerInstitutionId: String,
    val authorizationCode: String,
    val provider: BankOrchestrationBankFeedProvider? = null,
    val initializer: String? = null,
)

/*
 * Carries the provider, the provider's institution id and an authorization code for
 * updateConnection; initializer may be left out.
 */
package com.ralvorio.data.bankorchestration.models

data class BankOrchestrationUpdateConnectionRequest(
    val provider: BankOrchestrationBankFeedProvider,
    val providerInstitutionId: String,
    val authorizationCode: String,
    val initializer: String? = null
)

/*
 * Uses the same five JSON keys as BankOrchestrationConnectRequest but requires the fetch strategy,
 * institution id and authorization code.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Only the provider and the initializer have defaults and may be left out when constructing the
 * class.
 */
data class BankOrchestrationConnectRequestModel(
    @SerializedName("fetchStrategy")
    val fetchStrategy: BankOrchestrationFetchStrategy,
    @SerializedName("providerInstitutionId")
    val providerInstitutionId: String,
    @SerializedName("authorizationCode")
    val authorizationCode: String,
    @SerializedName("provider")
    val provider: BankOrchestrationBankFeedProviderEnum? = null,
    @SerializedName("initializer")
    val initializer: String? = null
)

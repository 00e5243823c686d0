/*
 * Bundles the provider, institution, initializer, authorization code and fetch strategy for a
 * connect call.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional, and Gson omits null properties by default, so unset fields are left out
 * of the JSON.
 */
data class BankOrchestrationConnectRequest(
    @SerializedName("provider")
    val provider: BankOrchestrationBankFeedProviderEnum? = null,
    @SerializedName("providerInstitutionId")
    val providerInstitutionId: String? = null,
    @SerializedName("initializer")
    val initializer: String? = null,
    @SerializedName("authorizationCode")
    val authorizationCode: String? = null,
    @SerializedName("fetchStrategy")
    val fetchStrategy: BankOrchestrationFetchStrategy? = null
)

/*
 * Gson request body for updating a bank connection: the provider, its institution ID and an
 * authorization code are required, and initializer is optional, defaulting to null.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

data class BankOrchestrationUpdateConnectionRequestModel(
    @SerializedName(value = "provider")
    val provider: BankOrchestrationBankFeedProviderEnum,
    @SerializedName(value = "providerInstitutionId")
    val providerInstitutionId: String,
    @SerializedName(value = "authorizationCode")
    val authorizationCode: String,
    @SerializedName(value = "initializer")
    val initializer: String? = null
)

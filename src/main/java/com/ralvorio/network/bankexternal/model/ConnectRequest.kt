/*
 * Carries a provider, an institution id and an authorization code, each required, which Gson maps
 * to lowercase JSON keys.
 */
package com.ralvorio.network.bankexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Only initializer is optional, and it defaults to null.
 */
data class ConnectRequest  (
        @SerializedName("provider")
        private val provider: BankFeedProviderEnum,
        @SerializedName("providerInstitutionId")
        private val providerInstitutionId: String,
        @SerializedName("authorizationCode")
        private val authorizationCode: String,
        @SerializedName("initializer")
        private val initializer: String? = null
)

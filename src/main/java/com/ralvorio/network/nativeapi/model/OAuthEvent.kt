/*
 * Holds the provider id, bank id and OAuth URL as required non-null strings under capitalised JSON
 * keys.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class OAuthEvent(
        @SerializedName("ProviderId")
        val providerId: String,
        @SerializedName("BankId")
        val bankId: String,
        @SerializedName("OAuthUrl")
        val oauthUrl: String
)

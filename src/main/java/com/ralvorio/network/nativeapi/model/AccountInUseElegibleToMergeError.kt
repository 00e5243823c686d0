package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model for an error body with the capitalized keys Code, Message and VerifyIdentityToken,
 * all held as private, non-null properties.
 */
data class AccountInUseElegibleToMergeError(
    @SerializedName("Code") private val code: Int,
    @SerializedName("Message") private val message: String,
    @SerializedName("VerifyIdentityToken") private val verifyIdentityToken: String
)

package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so a missing or unrecognized resultCode arrives as null.
 */
data class AaaLoginResponse(
    @SerializedName("resultCode") private val resultCode: ResultCodes,
    @SerializedName("sessionId") private val sessionId: String? = null,
    @SerializedName("nonce") private val nonce: String? = null,
    @SerializedName("confirmationId") private val confirmationId: String? = null
)

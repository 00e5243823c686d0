/*
 * Gson body of four optional strings, each defaulting to null. KycInfoDocumentVerification nests
 * it under its request key.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class DocumentVerificationRequest(
    @SerializedName("referenceId") val referenceId: String? = null,
    @SerializedName("transactionToken") val transactionToken: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("sdkKey") val sdkKey: String? = null,
)

/*
 * Request body carrying one required transaction token under the key transactionToken.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class DocumentVerificationResultRequest(
    @SerializedName("transactionToken") val transactionToken: String,
)

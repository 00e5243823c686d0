/*
 * Pairs a raw status string with a DocumentVerificationRequest. KycInfoResponse nests it under
 * documentVerification.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class KycInfoDocumentVerification(
    @SerializedName("status")
    val status: String,
    @SerializedName("request")
    val request: DocumentVerificationRequest,
)

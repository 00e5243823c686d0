/*
 * Holds a KYC verification result as Gson reads it: a required status, plus an optional resolution
 * and an optional documentVerificationRequest that both default to null.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class VerifyKycResponse(

    @SerializedName("status")
    val status: KycResultStatus,

    @SerializedName("resolution")
    val resolution: String? = null,

    @SerializedName("documentVerificationRequest")
    val documentVerificationRequest: DocumentVerificationRequest? = null
)

/*
 * Response pairing a required KycResultStatus with an optional free-form resolution string that
 * defaults to null.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class DocumentVerificationResultResponse(
    @SerializedName("status") val status: KycResultStatus,
    @SerializedName("resolution") val resolution: String? = null,
)

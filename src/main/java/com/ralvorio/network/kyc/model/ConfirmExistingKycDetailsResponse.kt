/*
 * Response body holding one KycResultStatus, read from the status key.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class ConfirmExistingKycDetailsResponse(
    @SerializedName("status") val status: KycResultStatus,
)

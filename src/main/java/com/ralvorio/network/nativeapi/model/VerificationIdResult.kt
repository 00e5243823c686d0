/*
 * Gson model that reads one required verificationId string from JSON.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class VerificationIdResult(
    @SerializedName("verificationId")
    val verificationId: String
)

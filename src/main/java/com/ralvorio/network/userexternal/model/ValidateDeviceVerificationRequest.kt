/*
 * Gson request body pairing a one-time code with a confirmation id and a device verification
 * token; all three are required.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class ValidateDeviceVerificationRequest(
        @SerializedName("otpCode")
        val otpCode: String,
        @SerializedName("ralvorioConfirmationId")
        val ralvorioConfirmationId: String,
        @SerializedName("deviceVerificationRequestToken")
        val deviceVerificationRequestToken: String
)

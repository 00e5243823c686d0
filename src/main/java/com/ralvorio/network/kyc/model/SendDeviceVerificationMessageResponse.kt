/*
 * Response to sending a device verification message, holding a confirmationId and a phone number.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

data class SendDeviceVerificationMessageResponse(
    @SerializedName("confirmationId") val confirmationId: String,
    @SerializedName("phoneNumber") val phoneNumber: String
)

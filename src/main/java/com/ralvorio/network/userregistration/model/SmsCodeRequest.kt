package com.ralvorio.network.userregistration.model

import com.google.gson.annotations.SerializedName

/**
 * Sms code request.
 */
data class SmsCodeRequest(
    /**
     * The Phone Number the verification code was sent to
     */
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    /**
     * The Verification Code received from the SMS
     */
    @SerializedName("verificationCode")
    val verificationCode: String? = null,
    /**
     * Confirmation Id requested by server
     */
    @SerializedName("ralvorioConfirmationId")
    val ralvorioConfirmationId: String? = null
)

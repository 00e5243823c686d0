package com.ralvorio.network.userregistration.model

import com.google.gson.annotations.SerializedName

/**
 * Sms code response.
 */
data class SmsCodeResponse(
    /**
     * Code verification response type, can be either successful or provide reason for failure
     */
    @SerializedName("responseType")
    val responseType: VerifySmsResponseType? = null,

    /**
     * Available user type for verified phone number
     */
    @SerializedName("availableLoginType")
    val availableLoginType: UserNameType? = null,

    /**
     * Verification Id to send on sign up or sign in
     */
    @SerializedName("verificationId")
    val verificationId: String? = null
)

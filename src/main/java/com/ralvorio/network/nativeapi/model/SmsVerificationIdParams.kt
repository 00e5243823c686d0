/*
 * Request body pairing a phone number with the verification code sent to it.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class SmsVerificationIdParams(

    @SerializedName("PhoneNumber")
    val phoneNumber: kotlin.String,

    @SerializedName("VerificationCode")
    val verificationCode: kotlin.String
)

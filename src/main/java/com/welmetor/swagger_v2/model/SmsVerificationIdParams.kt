/*
 * Holds a phone number and verification code under capitalized JSON keys, unlike the property
 * names.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SmsVerificationIdParams (
    @SerializedName("PhoneNumber")
    val phoneNumber: kotlin.String,

    @SerializedName("VerificationCode")
    val verificationCode: kotlin.String
)

/*
 * Gson request body that pairs an email with a verification code, keyed "Email" and
 * "VerificationCode".
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class VerificationIdParams(

    @SerializedName("Email")
    val email: String,

    @SerializedName("VerificationCode")
    val verificationCode: String
)

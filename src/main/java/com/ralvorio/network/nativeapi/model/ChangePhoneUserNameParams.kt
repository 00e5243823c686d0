/*
 * Gson body holding two required strings, the new phone and its verification code.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ChangePhoneUserNameParams (
    @SerializedName("NewPhone")
    val newPhone: String,

    @SerializedName("VerificationCode")
    val verificationCode: String
)

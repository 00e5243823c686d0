/*
 * Request body asking for a verification code for one phone number.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class SmsVerificationRequestParams(

    @SerializedName("PhoneNumber")
    val phoneNumber: kotlin.String
)

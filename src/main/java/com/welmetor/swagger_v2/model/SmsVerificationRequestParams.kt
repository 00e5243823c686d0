package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 *
 * @param phoneNumber Phone number of the User
 */

data class SmsVerificationRequestParams (


        /* Phone number of the User */
        @SerializedName("PhoneNumber")
    val phoneNumber: kotlin.String
)

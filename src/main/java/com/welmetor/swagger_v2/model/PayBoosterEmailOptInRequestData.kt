/*
 * Gson request body carrying the email address to opt in.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayBoosterEmailOptInRequestData(
    @SerializedName("optInEmail")
    val optInEmail: String
)

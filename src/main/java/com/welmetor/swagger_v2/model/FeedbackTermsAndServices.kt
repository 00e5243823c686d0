/*
 * Gson model pairing a terms version number with the user's acceptance flag, under capitalized
 * JSON keys.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class FeedbackTermsAndServices (
    @SerializedName("Version")
    val version: BigDecimal,
    @SerializedName("UserAccepted")
    val userAccepted: Boolean) {
}

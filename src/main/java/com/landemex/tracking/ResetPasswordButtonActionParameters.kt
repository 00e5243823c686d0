/*
 * Logs which element triggered a password reset as a required name, with an optional account-type
 * string under a hyphenated JSON key.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class ResetPasswordButtonActionParameters(
    @SerializedName("elementName")
    val elementName: String,
    @SerializedName("act-e39-accountType")
    val actMinusE39MinusAccountType: String? = null
) : LoggingParamsBase

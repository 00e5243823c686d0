/*
 * Gson-mapped logging parameters holding a required view string and an optional source string.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CustomerSupportHelpButtonPressed(
    @SerializedName("view")
    val view: String,
    @SerializedName("source")
    val source: String? = null,
) : LoggingParamsBase

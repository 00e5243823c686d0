/*
 * Logs a home button action: a required element name plus an optional intercept title that
 * defaults to null.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class HomeButtonActionParameters (
    @SerializedName("elementName")
    val elementName: String,

    @SerializedName("interceptTitle")
    val interceptTitle: String? = null
) : LoggingParamsBase

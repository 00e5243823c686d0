/*
 * Logging parameters carrying bank identity and screen context, plus optional connection state and
 * challenge type strings.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * connectionState and challengeType default to null, so either can be left out when constructing
 * it.
 */
data class BankLoginAnalyticsParameters (
    @SerializedName("bankId")
    val bankId: String,

    @SerializedName("bankName")
    val bankName: String,

    @SerializedName("screenContext")
    val screenContext: ScreenContext,

    @SerializedName("connectionState")
    val connectionState: String? = null,

    @SerializedName("challengeType")
    val challengeType: String? = null
) : LoggingParamsBase

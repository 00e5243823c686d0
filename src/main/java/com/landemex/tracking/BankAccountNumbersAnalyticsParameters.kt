/*
 * Logging parameters holding bank identity, screen context and the number of accounts displayed,
 * each written under a JSON key matching its property name.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * dataLoadHTTPResultCode defaults to null, so callers can build it without a result code.
 */
data class BankAccountNumbersAnalyticsParameters (
    @SerializedName("bankId")
    val bankId: String,

    @SerializedName("bankName")
    val bankName: String,

    @SerializedName("screenContext")
    val screenContext: ScreenContext,

    @SerializedName("nAccountsDisplayed")
    val nAccountsDisplayed: Int,

    @SerializedName("dataLoadHTTPResultCode")
    val dataLoadHTTPResultCode: Int? = null
) : LoggingParamsBase

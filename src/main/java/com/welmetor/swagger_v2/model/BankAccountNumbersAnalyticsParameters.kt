/*
 * Holds analytics values about a shown list of bank account numbers. Gson maps each property to
 * the JSON key named in its SerializedName annotation, and the class serves as a
 * LoggingParamsBase.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Only dataLoadHTTPResultCode is nullable and defaults to null, so callers may leave it out when
 * building the object.
 */
data class BankAccountNumbersAnalyticsParameters (

    @SerializedName("bankId")
    val bankId: kotlin.String,

    @SerializedName("bankName")
    val bankName: kotlin.String,

    @SerializedName("screenContext")
    val screenContext: ScreenContext,

    @SerializedName("nAccountsDisplayed")
    val nAccountsDisplayed: kotlin.Int,

    @SerializedName("dataLoadHTTPResultCode")
    val dataLoadHTTPResultCode: kotlin.Int? = null

) : LoggingParamsBase

/*
 * Parameters that describe a bank account numbers screen, which Gson writes under the annotated
 * names.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

/**
 * dataLoadHTTPResultCode defaults to null, and Gson leaves out null fields unless it is set to
 * serialize nulls.
 */
data class BankAccountNumbersAnalyticsParameters(
    @SerializedName("bankId")
    private val bankId: String,
    @SerializedName("bankName")
    private val bankName: String,
    @SerializedName("screenContext")
    private val screenContext: ScreenContext,
    @SerializedName("nAccountsDisplayed")
    private val nAccountsDisplayed: Int,
    @SerializedName("dataLoadHTTPResultCode")
    private val dataLoadHTTPResultCode: Int? = null
) : LoggingParamsBase

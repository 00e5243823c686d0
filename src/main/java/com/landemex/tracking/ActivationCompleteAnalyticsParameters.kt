/*
 * Logging parameters for a completed activation, written by Gson under the annotated names; both
 * amounts are whole cents held as Int.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class ActivationCompleteAnalyticsParameters (
    @SerializedName("payItForwardDisplayed")
    val payItForwardDisplayed: Boolean,
    @SerializedName("cashOutAmountCents")
    val cashOutAmountCents: Int,
    @SerializedName("tipAmountCents")
    val tipAmountCents: Int
) : LoggingParamsBase

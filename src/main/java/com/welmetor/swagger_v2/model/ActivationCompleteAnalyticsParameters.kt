/*
 * Bundles the values logged when activation completes; both money amounts are whole cents held as
 * Int, and it implements LoggingParamsBase.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ActivationCompleteAnalyticsParameters(

    @SerializedName("payItForwardDisplayed")
    val payItForwardDisplayed: Boolean,

    @SerializedName("cashOutAmountCents")
    val cashOutAmountCents: Int,

    @SerializedName("tipAmountCents")
    val tipAmountCents: Int
) : LoggingParamsBase

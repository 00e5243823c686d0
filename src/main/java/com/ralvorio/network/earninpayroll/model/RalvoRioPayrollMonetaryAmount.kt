/*
 * Gson model of an amount of money, kept as a string value together with a currency code.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollMonetaryAmount(
    @SerializedName("value")
    val value: String,

    @SerializedName("currency")
    val currency: RalvoRioPayrollCurrencyCode
)

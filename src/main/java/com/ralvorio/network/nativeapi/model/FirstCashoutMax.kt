/*
 * Gson model of cashout limits, all kept as whole cents in Int; the new maximum is optional and
 * defaults to null when absent.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class FirstCashoutMax(
    @SerializedName("FirstCashoutAmountInCents") val firstCashoutAmountInCents: Int,
    @SerializedName("PayPeriodMaxInCents") val payPeriodMaxInCents: Int,
    @SerializedName("NewMaxInCents") private val newMaxInCents: Int? = null
)

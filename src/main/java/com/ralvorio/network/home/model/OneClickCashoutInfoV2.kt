/*
 * Holds the cash-out and tip amounts in cents as required Ints, with an optional average tip rate
 * kept as a BigDecimal.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class OneClickCashoutInfoV2(
    @SerializedName("cashoutAmountInCents") val cashoutAmountInCents: Int,
    @SerializedName("tipAmountInCents") val tipAmountInCents: Int,
    @SerializedName("averageTipRate") val averageTipRate: BigDecimal? = null
)

/*
 * Pairs a cashout amount with a tip amount, each counted in whole cents as a non-null Int.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class OneClickCashoutInfo(
        @SerializedName("CashoutAmountInCents")
        val cashoutAmountInCents: Int,
        @SerializedName("TipAmountInCents")
        val tipAmountInCents: Int
)

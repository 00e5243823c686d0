/*
 * Carries an ATM transaction's cash amount and fee, both in whole cents, plus an optional merchant
 * city.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class ATMTransactionDetails(
    @SerializedName("atmCashAmountCents")
    val atmCashAmountCents: Int,
    @SerializedName("atmTransactionFeesCents")
    val atmTransactionFeesCents: Int,
    @SerializedName("merchantCity")
    val merchantCity: String? = null
)

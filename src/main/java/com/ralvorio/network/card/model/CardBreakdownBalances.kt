package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

/**
 * Amounts are Int cents: 1999 means $19.99. The ceiling is 2,147,483,647 cents (about $21.47
 * million), and Gson rejects larger JSON numbers. Summing fields can overflow Int.
 */
data class CardBreakdownBalances(
    @SerializedName("availableToSpendCents")
    val availableToSpendCents: Int, // This is a cent amount.
    @SerializedName("unusedEarningsCents")
    val unusedEarningsCents: Int, // This is a cent amount.
    @SerializedName("currentCardCents")
    val currentCardCents: Int, // This is a cent amount.
    @SerializedName("pendingTransactionCents")
    val pendingTransactionCents: Int, // This is a cent amount.
    @SerializedName("cardSpendFromSecuredFundsCents")
    val cardSpendFromSecuredFundsCents: Int, // This is a cent amount.
    @SerializedName("cardSpendFromEarningsCents")
    val cardSpendFromEarningsCents: Int, // This is a cent amount.
    @SerializedName("securedCashCents")
    val securedCashCents: Int, // This is a cent amount.
    @SerializedName("unusedCashCents")
    val unusedCashCents: Int, // This is a cent amount.
    @SerializedName("pastDueBalanceCents")
    val pastDueBalanceCents: Int// This is a cent amount.
)

/*
 * Holds account balance amounts, each as an Int count of cents, which caps any one of them at
 * 2,147,483,647 cents; for example, 150000 means 1,500.00. Gson fills the private fields by
 * reflection.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

data class RalvorioAccountBalances constructor(
    @SerializedName("availableAmountCents")
    private val availableAmountCents: Int,
    @SerializedName("cashAmountCents")
    private val cashAmountCents: Int,
    @SerializedName("totalEarningsAmountCents")
    private val totalEarningsAmountCents: Int,
    @SerializedName("earningsAccuralStartDate")
    private val earningsAccuralStartDate: String,
    @SerializedName("earningsSpentAmountCents")
    private val earningsSpentAmountCents: Int,
    @SerializedName("repaymentDetails")
    private val repaymentDetails: RalvorioAccountActivityRepaymentDetails? = null
)

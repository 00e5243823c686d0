/*
 * Holds an account's balance figures as Gson reads them from JSON, with each @SerializedName
 * giving the exact key a property binds to, even where the key and property spellings differ. The
 * six amounts and the accrual start date are non-null, while the four later fields default to
 * null.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Amounts are whole cents in Int, so 1234 stands for 12.34 currency units, and the start date
 * stays an unparsed String.
 */
data class RalvorioAccountBalancesV2(
    @SerializedName("availableAmountCents")
    val availableAmountCents: Int,
    @SerializedName("cashAmountCents")
    val cashAmountCents: Int,
    @SerializedName("totalEarningsAmountCents")
    val totalEarningsAmountCents: Int,
    @SerializedName("earningsAccuralStartDate")
    val earningsAccuralStartDate: String,
    @SerializedName("earningsSpentAmountCents")
    val earningsSpentAmountCents: Int,
    @SerializedName("earningsAvailableAmountCents")
    val earningsAvailableAmountCents: Int,
    @SerializedName("repaymentDetailsV2")
    val repaymentDetailsV2: RalvorioAccountActivityRepaymentDetailsV2? = null,
    @SerializedName("depositAccountAmountCents")
    val depositAccountAmountCents: Int? = null,
    @SerializedName("outstandingRepaymentDetails")
    val outstandingRepaymentDetails: RalvorioAccountActivityOutstandingRepaymentDetails? = null,
    @SerializedName("CCCBalances")
    val ccCBalances: CCCBalances? = null,
)

/*
 * Groups balance and earnings amounts, each in cents and nullable, so any figure the JSON omits
 * stays null rather than zero.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments; as an Int, each
 * amount tops out at 2,147,483,647 cents, about 21.47 million whole units.
 */
data class CCCBalances(

    @SerializedName("availableBalanceAmountCents")
    val availableBalanceAmountCents: Int? = null,
    @SerializedName("cashAmountCents")
    val cashAmountCents: Int? = null,
    @SerializedName("availableOnCardAmountCents")
    val availableOnCardAmountCents: Int? = null,
    @SerializedName("cardBalanceAmountCents")
    val cardBalanceAmountCents: Int? = null,
    @SerializedName("depositAccountBalanceAmountCents")
    val depositAccountBalanceAmountCents: Int? = null,
    @SerializedName("earningsSinceAmountCents")
    val earningsSinceAmountCents: Int? = null,
    @SerializedName("totalEarningsSpentAmountCents")
    val totalEarningsSpentAmountCents: Int? = null,
    @SerializedName("earningsSpentOnCardAmountCents")
    val earningsSpentOnCardAmountCents: Int? = null,
    @SerializedName("earningsCashedOutAmountCents")
    val earningsCashedOutAmountCents: Int? = null
)

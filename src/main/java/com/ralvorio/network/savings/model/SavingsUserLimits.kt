/*
 * Optional deposit caps in cents, nested in SavingsUserBalances; each stays null when the JSON
 * omits it or sends null.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class SavingsUserLimits(
    @SerializedName("dailyDepositLimitCents")
    val dailyDepositLimitCents: Int? = null,
    @SerializedName("maxBalanceLimitCents")
    val maxBalanceLimitCents: Int? = null
)

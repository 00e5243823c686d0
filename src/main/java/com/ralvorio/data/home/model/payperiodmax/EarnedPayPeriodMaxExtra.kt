/*
 * Holds one earned extra max: its kind, reward in cents and expiry text.
 */
package com.ralvorio.data.home.model.payperiodmax

data class EarnedPayPeriodMaxExtra(
    val type: EarnedExtraMaxType,
    val earnedRewardAmountCents: Int,
    val expiryDate: String = ""
)

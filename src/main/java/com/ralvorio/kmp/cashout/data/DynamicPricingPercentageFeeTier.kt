/*
 * One amount range in cents with its basis-point rate, minimum fee, discount, or fixed fee.
 */
package com.ralvorio.kmp.cashout.data

data class DynamicPricingPercentageFeeTier(
    val startCents: Int,
    val endCents: Int?,
    val feeBps: Int,
    val minimumFeeCents: Int?,
    val discountCents: Int,
    val actualFeeCents: Int?
)

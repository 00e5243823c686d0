/*
 * Extra max whose type and state are plain strings, not enums.
 */
package com.ralvorio.data.home.model.payperiodmax

data class PayPeriodMaxExtra(
    val type: String,
    val rewardAmountCents: Int,
    val state: String
)

/*
 * Bank balance with two inflection thresholds, each nullable and null by default.
 */
package com.ralvorio.data.home.model.payperiodmax

data class PayPeriodMaxBankBalanceInfluence (
    val bankBalanceRct: Long? = null,
    val preMaxDecreaseInflectionThreshold: Long? = null,
    val nextInflectionThreshold: Long? = null
)

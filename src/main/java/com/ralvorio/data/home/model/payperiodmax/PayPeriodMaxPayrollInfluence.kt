/*
 * Pairs a paycheck amount with two inflection thresholds, each nullable and null by default.
 */
package com.ralvorio.data.home.model.payperiodmax

data class PayPeriodMaxPayrollInfluence(
    val stitchedPaycheckAmountRct: Long? = null,
    val preMaxDecreaseInflectionThreshold: Long? = null,
    val nextInflectionThreshold: Long? = null
)

/*
 * Optional tenure-based inputs to the pay period max, copied from the tenure influence in the
 * response.
 */
package com.ralvorio.data.home.model.payperiodmax

data class PayPeriodMaxTenureInfluence(
    val newMax: Long? = null,
    val currentValue: String? = null,
    val currentBenchmarkPPM: Long? = null,
    val nextValue: String? = null,
    val nextBenchmarkPPM: Long? = null,
)

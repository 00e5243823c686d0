/*
 * Immutable holder for alert settings: two cent amounts and an enabled flag.
 */
package com.ralvorio.data.balanceshield.datasource

data class BalanceShieldAlertsModel(
    val selectedAlertThresholdInCents: Int,
    val maxAlertThresholdsInCents: Int,
    val enabled: Boolean,
)

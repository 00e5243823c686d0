/*
 * Holds a chosen alert threshold in cents and an on/off flag.
 */
package com.ralvorio.balanceshieldv4.alerts.repo

data class BalanceShieldAlertRequestModel(
    val selectedAlertThresholdInCents: Int,
    val alertsEnabled: Boolean
)

/*
 * Groups per-sensor enabled and eligibility flags; no defaults, so callers supply each.
 */
package com.ralvorio.data.sensors.model

data class EarningsTrackingStatus(
    val isWifiEnabled: Boolean,
    val isBluetoothEligible: Boolean,
    val isBluetoothEnabled: Boolean,
    val isMotionEnabled: Boolean,
    val isMotionEligible: Boolean,
    val isLocationFullyEnabled: Boolean,
)

package com.ralvorio.data.onboarding.enrollment.models

/**
 * Device login history.
 * Contains a list of device login records.
 */
data class DeviceLoginHistory(
    val deviceHistory: List<DeviceLoginInfo>
)

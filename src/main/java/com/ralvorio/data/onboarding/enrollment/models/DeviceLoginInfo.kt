package com.ralvorio.data.onboarding.enrollment.models

/**
 * Individual device login record containing device and login information.
 */
data class DeviceLoginInfo(
    val loginTime: String,
    val deviceId: Int,
    val deviceStaticId: String,
    val os: String,
    val deviceBrand: String,
    val deviceModel: String
)

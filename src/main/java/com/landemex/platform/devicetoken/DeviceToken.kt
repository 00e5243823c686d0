package com.landemex.platform.devicetoken

import java.util.Date

/**
 * Represents a JWT, along with its issued and expiry dates
 */
data class DeviceToken(
    val jwt: String,
    val issuedAt: Date,
    val expiry: Date,
    val appVersion: String,
    val osVersion: String
)

package com.landemex.platform.devicetoken

/**
 * Represents a [DeviceTokenSource] Name.
 *
 * To get a [DeviceTokenSourceName], use [DeviceTokenSourceNames.from]
 */
data class DeviceTokenSourceName(val value: String)

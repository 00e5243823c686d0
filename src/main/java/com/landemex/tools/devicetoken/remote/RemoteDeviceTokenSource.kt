/*
 * Defines how a device token is fetched remotely, wrapped in a Try.
 */
package com.landemex.tools.devicetoken.remote

import com.landemex.platform.devicetoken.DeviceToken
import com.ralvorio.core.Try

interface RemoteDeviceTokenSource {
    suspend fun get(): Try<DeviceToken>
}

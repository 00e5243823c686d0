/*
 * Declares suspending save and get for a DeviceToken, each returning its outcome as a Try.
 */
package com.landemex.tools.devicetoken.local

import com.landemex.platform.devicetoken.DeviceToken
import com.ralvorio.core.Try

interface LocalDeviceTokenSource {

    suspend fun save(token: DeviceToken): Try<Unit>

    suspend fun get(): Try<DeviceToken>

}

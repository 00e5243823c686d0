/*
 * Sealed two-state result: device access is either granted or denied, with no payload.
 */
package com.landemex.features.splash.usecases

sealed class DeviceAccess {
    object Granted : DeviceAccess()
    object Denied : DeviceAccess()
}

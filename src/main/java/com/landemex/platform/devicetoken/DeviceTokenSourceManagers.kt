package com.landemex.platform.devicetoken

/**
 * A class that manages [DeviceTokenSource]s.
 */
object DeviceTokenSourceManagers {
    /**
     * An instance of a [DeviceTokenSourceManager].
     */
    val manager: DeviceTokenSourceManager by lazy { SingleDeviceTokenSourceManager() }
}

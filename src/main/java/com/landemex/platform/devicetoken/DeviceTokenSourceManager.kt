package com.landemex.platform.devicetoken

import com.ralvorio.platform.common.Lifecyclable

/**
 * A declaration for a component that manages
 * [DeviceTokenSource]s.
 */
interface DeviceTokenSourceManager : Lifecyclable {
    /**
     * Initializes the [DeviceTokenSourceManager] for a specific
     * type of [DeviceTokenSource].
     *
     * @param source the [DeviceTokenSource] that is of the specific type
     */
    fun init(source: DeviceTokenSource): Unit
}

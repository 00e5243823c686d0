/*
 * Builds variable helpers that pair each Optimizely client with the device's alphanumeric static
 * id hash, read from device info on every createHelper call.
 */
package com.ralvorio.tools.configuration.optimizely

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.optimizely.ab.android.sdk.OptimizelyClient

class OptimizelyVariableHelperFactoryImpl(
    private val deviceInfoSource: DeviceInfoSource
): OptimizelyVariableHelperFactory {
    override fun createHelper(client: OptimizelyClient): OptimizelyVariableHelperImpl =
        OptimizelyVariableHelperImpl(
            client,
            deviceInfoSource.getAlphanumericStaticDeviceIdHash()
        )
}

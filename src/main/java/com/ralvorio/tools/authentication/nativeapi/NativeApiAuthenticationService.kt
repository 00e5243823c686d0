package com.ralvorio.tools.authentication.nativeapi

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.amsmanager.AmsManager
import com.ralvorio.platform.services.authentication.AuthenticationService
import com.ralvorio.platform.services.authentication.AuthenticationServiceName

/**
 * [AuthenticationService] implementation holding a [NativeApi], an [AmsManager]
 * and a [DeviceInfoSource].
 */
internal class NativeApiAuthenticationService constructor(
    override val name: AuthenticationServiceName,
    private val api: NativeApi,
    private val amsManager: AmsManager,
    private val deviceInfoSource: DeviceInfoSource
) : AuthenticationService {

    /**
     * Set once and never reset, so only the first start reports true; later calls report false.
     */
    private var started = false

    /**
     * The options map is ignored, so every call behaves the same whatever it holds.
     */
    override fun start(options: Map<String, Any>): LifecycleResult {
        return internalStart()
    }

    /** Marks the service as started; the result is false if it was already started. */
    private fun internalStart(): LifecycleResult {
        val result = if (started) {
            LifecycleResult.Success(false)
        } else {
            started = true
            LifecycleResult.Success(true)
        }

        return result
    }
}

package com.ralvorio.tools.authentication.nativeapi

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.platform.services.amsmanager.AmsManager
import com.ralvorio.platform.services.authentication.AuthenticationService
import com.ralvorio.platform.services.authentication.AuthenticationServiceNames

/**
 * Module for performing Authentication using the [NativeApiAuthenticationService] implementation.
 *
 * This requires instances of the [NativeApi], [AmsManager], and [DeviceInfoSource] dependencies
 * to be created in the client, then passed to the [init] method before accessing this module's
 * [service] instance to start the service.
 */
object NativeApiAuthenticationServiceModule {

    /**
     * These stay null until init runs, and service reads them only on its first access.
     */
    private var nativeApi: NativeApi? = null
    private var amsManager: AmsManager? = null
    private var deviceInfoSource: DeviceInfoSource? = null

    /**
     * Built once on first access from whatever init stored by then. If any dependency is missing,
     * this throws, and because lazy does not cache the failure, a later access after init can
     * still succeed.
     */
    val service: AuthenticationService by lazy {
        // One exception is shared by all three checks, so its stack trace points here rather than
        // at the missing value.
        val misconfiguredException = IllegalStateException(
            "Must call init before retrieving the service."
        )
        val api = nativeApi ?: throw misconfiguredException
        val manager = amsManager ?: throw misconfiguredException
        val source = deviceInfoSource ?: throw misconfiguredException
        NativeApiAuthenticationService(
            AuthenticationServiceNames.nativeApi,
            api,
            manager,
            source
        )
    }

    /**
     * Initializes the module with required dependencies
     */
    fun init(
        nativeApi: NativeApi,
        amsManager: AmsManager,
        deviceInfoSource: DeviceInfoSource
    ) {
        // Calling init after service has been read does not change the instance already built.
        this.nativeApi = nativeApi
        this.amsManager = amsManager
        this.deviceInfoSource = deviceInfoSource
    }
}

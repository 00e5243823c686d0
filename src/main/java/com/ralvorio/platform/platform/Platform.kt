package com.ralvorio.platform.platform

import com.ralvorio.platform.common.Lifecyclable
import com.ralvorio.platform.common.LifecycleParameters
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.ServiceManagement

/**
 * [Lifecyclable] platform.
 *
 * This is the entry point for initializing all non-application domains.
 */
internal object Platform : Lifecyclable {
    /**
     * Built lazily, so ServiceManagement is first referenced when initialize is called.
     */
    private val coordinator by lazy {
        PlatformCoordinator(
            managementDomains = listOf(
                ServiceManagement
            )
        )
    }

    override fun initialize(lifecycleParameters: LifecycleParameters): LifecycleResult =
        coordinator.initialize(lifecycleParameters)
}

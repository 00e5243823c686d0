package com.ralvorio.platform.services

import com.ralvorio.balanceshieldV3.UpdateBalanceShieldUseCaseV3
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.common.Lifecyclable

class ServicesLifecycleCoordinator(private val services: List<Lifecyclable>) : Lifecyclable {

    private var isStarted: Boolean = false

    //region Lifecyclable

    override fun start(options: Map<String, Any>): LifecycleResult {

        // Already started: report success without restarting. False marks that nothing ran.
        if (isStarted)
            return LifecycleResult.Success(false)

        val result = UpdateBalanceShieldUseCaseV3.run { services.start(options) }
        // Only success sets the flag, so a failed start can be retried.
        if (result is LifecycleResult.Success) {
            isStarted = true
            return LifecycleResult.Success(true)
        }

        return result
    }
    //endregion
}

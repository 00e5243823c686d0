/*
 * Initializes every management domain once, under a lock. combineResults gathers the domains'
 * results. Only a Success marks the coordinator started, so after an Error the next call tries
 * again.
 */
package com.ralvorio.platform.platform

import com.ralvorio.platform.common.Lifecyclable
import com.ralvorio.platform.common.LifecycleParameters
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.common.combineResults

internal class PlatformCoordinator(private val managementDomains: List<Lifecyclable>) : Lifecyclable {
    private var started: Boolean = false

    override fun initialize(lifecycleParameters: LifecycleParameters): LifecycleResult {
        synchronized(this) {
            if (!started) {
                return when (val result =
                    managementDomains.combineResults(lifecycleParameters)) {
                    is LifecycleResult.Success -> {
                        started = true
                        LifecycleResult.Success(true)
                    }
                    is LifecycleResult.Error -> result
                }
            }
        }
        // Reached once already started; Success(false) tells the caller that nothing ran this
        // time.
        return LifecycleResult.Success(false)
    }
}

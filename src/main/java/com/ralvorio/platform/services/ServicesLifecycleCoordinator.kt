/*
 * Starts a list of services as one unit and remembers a success, so later starts return without
 * starting them again.
 */
package com.ralvorio.platform.services

import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.common.Lifecyclable
import com.ralvorio.platform.common.combineResults

class ServicesLifecycleCoordinator(private val services: List<Lifecyclable>) : Lifecyclable {

    private var isStarted: Boolean = false

    //region Lifecyclable

    override fun start(options: Map<String, Any>): LifecycleResult {

        if (isStarted)
            // Success(false) marks a call that started nothing, and Success(true) marks the call
            // that did.
            return LifecycleResult.Success(false)

        val result = services.combineResults(options)
        if (result is LifecycleResult.Success) {
            isStarted = true
            return LifecycleResult.Success(true)
        }

        // A result other than success leaves isStarted false, so the next call tries all services
        // again.
        return result
    }
    //endregion
}

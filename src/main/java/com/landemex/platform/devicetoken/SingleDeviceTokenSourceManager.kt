/*
 * Holds one DeviceTokenSource and starts it once: init keeps the first source given, and start
 * forwards options to it, returning Success(true) on first success and Success(false) afterwards.
 * Calling start before init throws.
 */
package com.landemex.platform.devicetoken

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.common.LifecycleResult

/**
 * A manager that manages a single [DeviceTokenSource].
 */
class SingleDeviceTokenSourceManager : DeviceTokenSourceManager {
    private var source: DeviceTokenSource? = null
    private var started = false
    override fun init(source: DeviceTokenSource) {
        // Later init calls are ignored, so the first source stays in place.
        if (this.source == null) {
            this.source = source
        }
    }

    override fun start(options: Map<String, Any>): LifecycleResult {
        val sourceActivity = source
            ?: throw RalvorioException("Attempting to call start before calling init.")
        if (started) {
            return LifecycleResult.Success(false)
        }
        return when (val result = sourceActivity.start(options)) {
            is LifecycleResult.Success -> {
                // Set only on success, so a failed start can be retried.
                started = true
                LifecycleResult.Success(true)
            }
            is LifecycleResult.Error -> result
        }
    }


}

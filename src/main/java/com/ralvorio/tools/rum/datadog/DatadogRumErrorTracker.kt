/*
 * Wraps a Datadog RUM monitor and logger, exposing a static extension that maps a nullable Boolean
 * to an index.
 */
package com.ralvorio.tools.rum.datadog

import com.datadog.android.rum.RumMonitor
import com.ralvorio.platform.services.logger.LoggerManager

class DatadogRumErrorTracker(
    private val rumMonitor: RumMonitor,
    private val loggerManager: LoggerManager
) {
    companion object {
        // true -> 0, false -> 1, unset -> 2
        @JvmStatic
        fun Boolean?.toInitialConfigIndex(): Int {
            // The when covers true, false and null, so no else branch is needed.
            return when (this) {
                true -> 0
                false -> 1
                null -> 2
            }
        }
    }
}

/*
 * Records Datadog RUM custom actions, keeping per-key start times, start/stop action attributes
 * and accumulated timers in concurrent maps, plus a set of listeners. Clearing timers first
 * reports a custom action to the monitor, then logs locally, then empties the timing maps.
 */
package com.ralvorio.tools.rum.datadog

import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumMonitor
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.rum.RumActionListener
import com.ralvorio.platform.services.rum.RumActionTracker
import com.ralvorio.platform.services.rum.RumAttributesManager

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope

class DatadogRumActionTracker(
    private val rumMonitor: RumMonitor,
    private val loggerManager: LoggerManager,
    private val clockProvider: ClockProvider,
    private val scope: CoroutineScope,
    private val rumAttributesManager: RumAttributesManager
) : RumActionTracker {

    private val actionStartTimes = ConcurrentHashMap<String, Long>()
    private val startStopActionsAttributes = ConcurrentHashMap<String, Any>()
    private val accTimers = ConcurrentHashMap<String, Long>()
    /**
     * A set, so registering the same listener twice keeps one entry.
     */
    private val listeners = mutableSetOf<RumActionListener>()

    override fun addListener(listener: RumActionListener) {
        listeners.add(listener)
    }

    override fun clearActiveTimers() {
        rumMonitor.addAction(
            RumActionType.CUSTOM,
            "[platform] custom timers cleared",
            emptyMap<String, Any?>()
        )
        loggerManager.logDebugTo("[RUM] Clearing active timers", LoggerType.LOCAL)
        // Only start times and accumulated timers are emptied; stored start/stop attributes and
        // listeners are kept.
        actionStartTimes.clear()
        accTimers.clear()
    }
}

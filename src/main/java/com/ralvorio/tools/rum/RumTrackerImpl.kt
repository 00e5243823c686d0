/*
 * Holds the dependencies that the RUM tracking extension functions share. Each of those functions
 * launches work on scope, reports to rumMonitor and then writes a local debug line through
 * loggerManager, which is why these members are internal rather than private.
 */
package com.ralvorio.tools.rum

import com.datadog.android.api.SdkCore
import com.datadog.android.rum.RumMonitor
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.platform.services.logger.LoggerManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

internal class RumTrackerImpl(
    internal val rumMonitor: RumMonitor,
    internal val loggerManager: LoggerManager,
    sdkCore: SdkCore,
    private val clockProvider: ClockProvider,
    private val deviceInfoSource: DeviceInfoSource,
    internal val scope: CoroutineScope
) : RumTracker  {

    private val activeTimers = ConcurrentHashMap<String, Long>()

}

/*
 * Reports a finished custom action to the monitor with its measured duration added as an
 * attribute, then logs it locally, all inside a launched coroutine.
 */
package com.ralvorio.tools.rum

import com.datadog.android.rum.RumActionType
import com.ralvorio.platform.services.logger.LoggerType
import kotlinx.coroutines.launch

internal fun RumTrackerImpl.stopCustomAction(
    actionName: String,
    attributes: Map<String, Any?>,
    durationMs: Long
) {
    scope.launch {
        // On duplicate keys the right-hand map wins, so a caller's own duration_ms is replaced:
        // {duration_ms=5} with durationMs 120 sends 120, while the log still shows the caller's
        // original map.
        val actionAttributes = attributes +
                mapOf(
                    "duration_ms" to durationMs
                )
        rumMonitor.addAction(
            RumActionType.CUSTOM,
            actionName,
            actionAttributes
        )

        loggerManager.logDebugTo(
            "[RUM] Custom action stopped. Name: $actionName, " +
                    "Duration: $durationMs ms, " +
                    "attributes: { $attributes }",
            LoggerType.LOCAL
        )
    }
}

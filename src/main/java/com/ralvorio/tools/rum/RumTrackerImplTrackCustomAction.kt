/*
 * Sends a one-shot custom action to the monitor with the caller's attributes unchanged, then logs
 * it locally; both steps run in a coroutine launched on scope, so the call returns at once.
 */
package com.ralvorio.tools.rum

import com.datadog.android.rum.RumActionType
import com.ralvorio.platform.services.logger.LoggerType
import kotlinx.coroutines.launch

internal fun RumTrackerImpl.trackCustomAction(actionName: String, attributes: Map<String, Any>) {
    scope.launch {
        rumMonitor.addAction(
            RumActionType.CUSTOM,
            actionName,
            attributes
        )
        loggerManager.logDebugTo(
            "[RUM] Custom action sent. Name: $actionName, attributes: { $attributes }",
            LoggerType.LOCAL
        )
    }
}

/*
 * Closes the RUM view opened under viewKey and logs it locally in a launched coroutine; viewName
 * goes only into the log line and is not passed to the monitor.
 */
package com.ralvorio.tools.rum

import com.ralvorio.platform.services.logger.LoggerType
import kotlinx.coroutines.launch

internal fun RumTrackerImpl.stopView(
    viewKey: String,
    viewName: String,
    attributes: Map<String, Any?>
) {
    scope.launch {
        rumMonitor.stopView(viewKey, attributes)
        loggerManager.logDebugTo(
            "[RUM] Stop custom view. Key: $viewKey, name: $viewName" +
                    " attributes: { $attributes }",
            LoggerType.LOCAL
        )
    }
}

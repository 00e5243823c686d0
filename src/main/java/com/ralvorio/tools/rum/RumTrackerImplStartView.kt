/*
 * Opens a RUM view on the monitor and logs it locally, both inside a coroutine launched on scope,
 * so the call returns before the view is started.
 */
package com.ralvorio.tools.rum

import com.ralvorio.platform.services.logger.LoggerType
import kotlinx.coroutines.launch

internal fun RumTrackerImpl.startView(
    viewKey: String,
    viewName: String,
    attributes: Map<String, Any?>
) {
    scope.launch {
        rumMonitor.startView(viewKey, viewName, attributes)
        loggerManager.logDebugTo(
            "[RUM] Start custom view. Key: $viewKey, name: $viewName" +
                    " attributes: { $attributes }",
            LoggerType.LOCAL
        )
    }
}

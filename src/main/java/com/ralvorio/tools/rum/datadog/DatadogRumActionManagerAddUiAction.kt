/*
 * Records a tap, scroll, swipe or back action under a context. It builds the name and the _context
 * attribute the same way recordAction does, but takes the Datadog type from the RumUiAction
 * instead of CUSTOM.
 */
package com.ralvorio.tools.rum.datadog

import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.rum.RumUiAction
import kotlinx.coroutines.launch

internal fun DatadogRumActionManager.addUiAction(
    context: String,
    name: String,
    action: RumUiAction,
    attributes: Map<String, Any?>
) {
    scope.launch {
        val actionName = context.buildActionName(name)
        rumMonitor.addAction(
            action.toDdRumActionType(),
            actionName,
            attributes + mapOf("_context" to context)
        )
        loggerManager.logDebugTo(
            "[RUM] [Manager] UI action sent. Name: $actionName, attributes: { $attributes }",
            LoggerType.LOCAL
        )
    }
}

/*
 * Records custom RUM actions tagged with a context, both in the lowercased action name and as a
 * _context attribute. The monitor is resolved from its Provider on first use, and each recording
 * runs in a coroutine launched on scope.
 */
package com.ralvorio.tools.rum.datadog

import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumMonitor
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.rum.RumActionManager
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DatadogRumActionManager(
    private val rumMonitorProvider: Provider<RumMonitor>,
    internal val loggerManager: LoggerManager,
    internal val scope: CoroutineScope
) : RumActionManager {

    internal val rumMonitor by lazy { rumMonitorProvider.get() }

    override fun recordAction(
        context: String,
        name: String,
        attributes: Map<String, Any?>
    ) {
        scope.launch {
            val actionName = context.buildActionName(name)
            rumMonitor.addAction(
                RumActionType.CUSTOM,
                actionName,
                attributes + mapOf("_context" to context)
            )
            loggerManager.logDebugTo(
                "[RUM] [Manager] Custom action sent. Name: $actionName, attributes: { $attributes }",
                LoggerType.LOCAL
            )
        }
    }

    /**
     * Example: context Checkout with name Pay Now gives [checkout] pay now; Locale.ROOT keeps the
     * lowercasing the same on every device locale.
     */
    internal fun String.buildActionName(name: String): String =
        "[${this}] $name".lowercase(Locale.ROOT)
}

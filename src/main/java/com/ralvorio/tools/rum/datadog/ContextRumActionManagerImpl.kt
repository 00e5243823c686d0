package com.ralvorio.tools.rum.datadog

import com.ralvorio.platform.services.rum.ContextRumActionManager
import com.ralvorio.platform.services.rum.RumActionManager

/**
 * Fixes the context so callers pass only a name. Every action goes through recordAction.
 */
class ContextRumActionManagerImpl(
    private val rumActionManager: RumActionManager,
    private val context: String
) : ContextRumActionManager {
    override fun recordAction(name: String, attributes: Map<String, Any?>) {
        rumActionManager.recordAction(context, name, attributes)
    }
}

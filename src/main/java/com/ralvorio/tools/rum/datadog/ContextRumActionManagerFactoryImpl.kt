/*
 * Builds a ContextRumActionManagerImpl for each requested context, all sharing the one
 * RumActionManager given here, so every caller gets a manager bound to its own context.
 */
package com.ralvorio.tools.rum.datadog

import com.ralvorio.platform.services.rum.ContextRumActionManager
import com.ralvorio.platform.services.rum.RumActionManager

class ContextRumActionManagerFactoryImpl(
    private val rumActionManager: RumActionManager
) : ContextRumActionManager.Factory {
    override fun create(context: String) = ContextRumActionManagerImpl(rumActionManager, context)
}

/*
 * Exposes the "mob_commandDispatch_enabled" dynamic-content switch that parseCommand checks. The
 * mutable JvmField defaultCommandDispatchEnabled supplies its fallback, and it is read through a
 * lambda each time the default is needed.
 */
package com.ralvorio.authentication.util.commanddispatch

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object CommandDispatchDataModel {
    @JvmField
    var defaultCommandDispatchEnabled = false
                val commandDispatchEnabled by Configurable(
        { defaultCommandDispatchEnabled },
        "mob_commandDispatch_enabled",
        ConfigurationSourceType.DynamicContent)
}

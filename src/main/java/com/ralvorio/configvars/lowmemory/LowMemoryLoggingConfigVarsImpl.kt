/*
 * Backs the low-memory logging switch with the dynamic-content key low_memory_logging_enabled,
 * passing false to Configurable as the built-in value.
 */
package com.ralvorio.configvars.lowmemory

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class LowMemoryLoggingConfigVarsImpl : LowMemoryLoggingConfigVars {
    override val isEnabled: Boolean by Configurable(
        false,
        "low_memory_logging_enabled",
        ConfigurationSourceType.DynamicContent
    )
}

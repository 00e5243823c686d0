/*
 * A singleton object, so its source and Configurable are built once, on first access, and every
 * caller reads the same "cashout-e53" enabled flag.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object TipDialNoDefaultConfigVarsImpl : TipDialNoDefaultConfigVars {

    private val source = ConfigurationSourceType.ABTesting(
        "cashout-e53",
        true
    )

    private val enabledConfig = Configurable(
        false,
        "enabled",
        source,
    )

    // public

    override val enabled: Boolean by enabledConfig
}

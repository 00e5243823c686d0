/*
 * Exposes one A/B-tested switch for linked accounts, which is false by default.
 */
package com.ralvorio.configvars.linkedaccount

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object LinkedAccountConfigVarsImpl{
    val enabled: Boolean by Configurable(
        false,
        "isEnabled",
        ConfigurationSourceType.ABTesting("core-e28", true)
    )
}

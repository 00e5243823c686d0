/*
 * Exposes one on/off flag, isEnabled, read through Configurable from the A/B test "cashout-e41"
 * under the key "enabled", given false.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class FastrackOnFullScreenConfigVarsImpl : FastrackOnFullScreenConfigVars {
    override val isEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("cashout-e41", true)
    )

    companion object
}

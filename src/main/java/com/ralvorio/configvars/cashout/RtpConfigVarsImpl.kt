/*
 * Reads the Rtp enabled flag through a Configurable on the "mtz_cashout_rtp" A/B testing source,
 * built with false as its first argument.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class RtpConfigVarsImpl : RtpConfigVars {

    private val source = ConfigurationSourceType.ABTesting(
        "mtz_cashout_rtp",
        true
    )

    private val enabledConfig = Configurable(
        false,
        "enabled",
        source,
    )

    // public

    override val isEnabled: Boolean by enabledConfig
}

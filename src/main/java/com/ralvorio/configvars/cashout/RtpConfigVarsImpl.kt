package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class RtpConfigVarsImpl : RtpConfigVars {

    private val source = ConfigurationSourceType.ABTesting(
        experimentId = "mtz_cashout_rtp",
        target = true
    )

    /**
     * A false default keeps the feature off when the experiment supplies no value.
     */
    private val enabledConfig = Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = source,
    )

    // public

    override val isEnabled: Boolean by enabledConfig
}

package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class StateCashoutComplianceConfigVarsImpl : StateCashoutComplianceConfigVars {

    private val source = ConfigurationSourceType.ABTesting(
        experimentId = "mtz-state-cashout-compliance",
        target = true,
    )

    /**
     * A false default keeps the check off when the experiment supplies no value.
     */
    private val enabledConfig = Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = source,
    )

    // public

    override val enabled: Boolean by enabledConfig
}

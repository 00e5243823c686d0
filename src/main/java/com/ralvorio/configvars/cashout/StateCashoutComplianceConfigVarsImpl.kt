/*
 * Reads the state cashout compliance flag from the "mtz-state-cashout-compliance" A/B testing
 * source; each read of enabled goes through the Configurable delegate.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class StateCashoutComplianceConfigVarsImpl : StateCashoutComplianceConfigVars {

    private val source = ConfigurationSourceType.ABTesting(
        "mtz-state-cashout-compliance",
        true,
    )

    private val enabledConfig = Configurable(
        false,
        "enabled",
        source,
    )

    // public

    override val enabled: Boolean by enabledConfig
}

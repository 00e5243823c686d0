package com.ralvorio.configvars.payperiodmax

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Configuration for the pay period max feature: an A/B test flag plus an
 * Android kill switch served as dynamic content.
 */
class PayPeriodMaxConfigVarsImpl : PayPeriodMaxConfigVars {

    /**
     * Cached experiment assignment. It is false when the experiment serves none.
     */
    private val enabledConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("cdt-e19-pay-period-max", true)
    )

    /**
     * Android-only remote switch, off by default. Nothing in this class makes it override
     * isEnabled.
     */
    private val killSwitchConfig = Configurable(
        false,
        "cdt_e19_pay_period_max_kill_switch_android",
        ConfigurationSourceType.DynamicContent
    )

    override val isEnabled: Boolean by enabledConfig
    override val isKillSwitchEnabled: Boolean by killSwitchConfig
}

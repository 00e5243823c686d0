/*
 * Reads the dynamic-pricing killswitch and a threshold in cents from dynamic content. The
 * killswitch defaults to true and the threshold to 8000 cents, which is $80.00.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class DynamicPricingConfigVarsImpl : DynamicPricingConfigVars {

    private val dynamicContent = ConfigurationSourceType.DynamicContent

    private val killswitchConfig = Configurable(
        true,
        "mtz_dynamic_pricing_killswitch",
        dynamicContent
    )
    /**
     * The interface's isKillswitch() returns this same value.
     */
    override val killswitch: Boolean by killswitchConfig

    private val thresholdCentsConfig = Configurable(
        8000 ,
        "mtz_dynamic_pricing_threshold",
        dynamicContent
    )
    override val thresholdCents: Int by thresholdCentsConfig
}

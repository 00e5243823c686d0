/*
 * A singleton object that reads the cool-off flag and duration from dynamic content. Unlike the
 * class-based variants, it passes plain default values instead of lambdas.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object CoolOffAfterCashoutConfigVarsImpl : CoolOffAfterCashoutConfigVars {
    private val enabledConfig = Configurable(
        false,
        "enableCoolOffAfterCashout",
        ConfigurationSourceType.DynamicContent
    )
    override val enabled: Boolean by enabledConfig

    /**
     * 60000L is sixty seconds; the L suffix makes the default a Long, matching coolOffTimeInMs.
     */
    private val coolOffTimeConfig =
        Configurable(
            60000L,
            "coolOffAfterCashoutInMs",
            ConfigurationSourceType.DynamicContent
        )
    override val coolOffTimeInMs: Long by coolOffTimeConfig

}

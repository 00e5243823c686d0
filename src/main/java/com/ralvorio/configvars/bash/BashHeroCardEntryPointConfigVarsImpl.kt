/*
 * Backs both flags with Configurable delegates that read the same A/B testing source with
 * identical arguments, each defaulting to false.
 */
package com.ralvorio.configvars.bash

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class BashHeroCardEntryPointConfigVarsImpl : BashHeroCardEntryPointConfigVars {
    /**
     * The keys are short, unprefixed names, unlike the core_balanceShield_ keys of
     * BashConfigVarsImpl.
     */
    override val enabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("cashout-e59", true)
    )

    override val isBankBalanceTileHidden: Boolean by Configurable(
        false,
        "isBankBalanceTileHidden",
        ConfigurationSourceType.ABTesting("cashout-e59", true)
    )
}

/*
 * Reads the early-pay cash-out switch from dynamic content through Configurable, with false given
 * as its default.
 */
package com.ralvorio.configvars.neobankddupgrade

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class NeobankDDUpgradeConfigVarsImpl : NeobankDDUpgradeConfigVars {

    override val neobankEarlyPayCashoutEnabled by Configurable(
        false,
        "neobank_earlypay_cashout_enabled", ConfigurationSourceType.DynamicContent
    )
}

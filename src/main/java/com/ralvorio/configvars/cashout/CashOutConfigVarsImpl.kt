/*
 * Backs the full-screen flag with a single A/B-testing Configurable keyed enabled under
 * cashout-e63, and reads it through delegation on each access.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashOutConfigVarsImpl : CashOutConfigVars {

    val enabledConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("cashout-e63", true)
    )

    override val isFullScreenForFirstCashoutUsersEnabled: Boolean by enabledConfig
}

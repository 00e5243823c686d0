package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashoutE25ConfigVars {

    companion object {
        const val version = 0
    }

    /**
     * The default is false. The experiment name ends in _android.
     */
    val enableConfig = Configurable(
        { false },
        "enabled",
        ConfigurationSourceType.ABTesting("cashout-e25_android", true)
    )

    val enabled: Boolean by enableConfig
}

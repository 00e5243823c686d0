package com.ralvorio.configvars.cashout

import com.ralvorio.cashout.cashout.data.CashOutConfigValueProvider
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashoutE25ConfigVars {

    companion object {
        const val version = 0
    }

    /**
     * The default comes from CashOutConfigValueProvider(2) instead of a literal. The experiment
     * name ends in _android.
     */
    val enableConfig = Configurable(
        CashOutConfigValueProvider(2),
        "enabled",
        ConfigurationSourceType.ABTesting("cashout-e25_android", true)
    )

    val enabled: Boolean by enableConfig
}

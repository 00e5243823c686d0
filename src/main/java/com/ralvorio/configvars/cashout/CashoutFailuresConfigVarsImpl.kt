/*
 * Exposes one cashout-failures flag: enabled delegates to a Configurable that reads the
 * "core_cashout_cashoutfailures" key from dynamic content, with a lambda supplying false as its
 * default.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashoutFailuresConfigVarsImpl : CashoutFailuresConfigVars {
    val enabledConfig = Configurable(
        { false },
        "core_cashout_cashoutfailures",
        ConfigurationSourceType.DynamicContent
    )
    override val enabled: Boolean by enabledConfig

    companion object
}

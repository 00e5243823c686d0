/*
 * Resolves an enabled flag and three transfer-speed texts from one shared cashout-e70 A/B-testing
 * source. Each value comes from a Configurable that is called on every access of its delegated
 * property.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashoutE70ConfigVarsImpl : CashoutE70ConfigVars {
    private val testing = ConfigurationSourceType.ABTesting("cashout-e70", true)

    val enabledConfig = Configurable(
        false,
        "enabled",
        testing
    )

    val achHeaderConfig = Configurable(
        "No Rush",
        "ach_header",
        testing
    )

    val achSubheaderConfig = Configurable(
        "Arrives in 1-2 days",
        "ach_subheader",
        testing
    )


    val transferSpeedTitleConfig = Configurable(
        "How fast do you want your money?",
        "transfer_speed_title",
        testing
    )

    /**
     * The Configurable fields may be listed in any order, but all of them must come before these
     * delegates, which capture them during construction.
     */
    override val enabled: Boolean by enabledConfig
    override val transferSpeedTitle: String by transferSpeedTitleConfig
    override val achHeader: String by achHeaderConfig
    override val achSubheader: String by achSubheaderConfig
}

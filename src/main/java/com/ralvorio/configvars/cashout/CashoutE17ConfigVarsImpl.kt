/*
 * Resolves four cashout-e17 values from one shared A/B-testing source through delegated
 * properties. The interface's trackExposure reads enabled, which goes through enabledConfig. The
 * other three values are resolved only when their own properties are accessed.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashoutE17ConfigVarsImpl : CashoutE17ConfigVars {
    /**
     * This one source instance is reused by all four Configurables below.
     */
    private val testing = ConfigurationSourceType.ABTesting("cashout-e17", true)
    val enabledConfig = Configurable(false, "enabled", testing)
    val shouldShowTipBoxConfig = Configurable(false, "shouldShowTipBox", testing)

    val pifHeaderConfig = Configurable(
        "Your tips make a difference",
        "pifHeader",
        testing
    )

    val tipWheelSubheaderConfig = Configurable(
        "Your generosity keeps us running for members like you.",
        "tipWheelSubheader",
        testing
    )

    override val enabled: Boolean by enabledConfig
    override val shouldShowTipBox: Boolean by shouldShowTipBoxConfig
    override val pifHeader: String by pifHeaderConfig
    override val tipWheelSubheader: String by tipWheelSubheaderConfig

}

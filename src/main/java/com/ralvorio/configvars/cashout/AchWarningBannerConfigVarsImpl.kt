/*
 * Reads both banner values from one shared cashout-e77 A/B-testing source. The overridden
 * properties delegate to two Configurables, and the delegate is called on every read.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class AchWarningBannerConfigVarsImpl : AchWarningBannerConfigVars {
    private val testing = ConfigurationSourceType.ABTesting("cashout-e77", true)
    val enabledConfig = Configurable(
        false,
        "enabled",
        testing
    )

    /**
     * The {DAY_OF_WEEK} token stays as literal text here, and nothing in this class fills it in.
     */
    val warningTextConfig = Configurable(
        "Heads up! Your money may not arrive until {DAY_OF_WEEK} evening because of the weekend.",
        "warning_text",
        testing
    )

    override val enabled: Boolean by enabledConfig
    override val warningText: String by warningTextConfig
}

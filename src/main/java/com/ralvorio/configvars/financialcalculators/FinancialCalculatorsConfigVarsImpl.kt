/*
 * Backs isEnabled with a public Configurable that draws on an ABTesting source, and the delegated
 * property asks that Configurable for its value on every read.
 */
package com.ralvorio.configvars.financialcalculators

import com.ralvorio.configvars.di.LibConfigVarsScope
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

@LibConfigVarsScope
class FinancialCalculatorsConfigVarsImpl : FinancialCalculatorsConfigVars {
    val enabledConfig = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("calculators_web_view", true)
    )

    override val isEnabled by enabledConfig
}

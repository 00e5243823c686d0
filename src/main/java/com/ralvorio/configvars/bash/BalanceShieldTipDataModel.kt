/*
 * Reads the Balance Shield tip increment, minimum, maximum and default from dynamic content
 * configuration in cents, dividing by 100 when the object is first initialised.
 */
package com.ralvorio.configvars.bash

import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

/**
 * A data model containing default and dynamic configuration values of the Balance Shield tip
 */
object BalanceShieldTipDataModel {
    /**
     * Each value is read once when the object initialises; for example, the default 150 cents
     * becomes 1.5.
     */
    val SHIELD_TIP_INCREMENT: Double =
        ConfigurableVariable(150, "imp_balanceShield_tipIncrementCents", DynamicContent).value() / 100.0
    val SHIELD_TIP_MIN: Double =
        ConfigurableVariable(0, "imp_balanceShield_tipMinimumCents", DynamicContent).value() / 100.0
    val SHIELD_TIP_MAX: Double =
        ConfigurableVariable(1350, "imp_balanceShield_tipMaximumCents", DynamicContent).value() / 100.0
    // Default
    val SHIELD_TIP_DEFAULT_CENTS =
        ConfigurableVariable(900, "imp_balanceShield_tipDefaultCents", DynamicContent).value()
    /**
     * Derived from the cents value, so the default 900 gives 9.0.
     */
    val SHIELD_TIP_DEFAULT: Double = SHIELD_TIP_DEFAULT_CENTS / 100.0
}

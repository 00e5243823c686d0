/*
 * Reads tip settings given as whole cents through ConfigurableVariable.value() and divides them by
 * 100.0. Each value is read only once, when the object is first initialized, and stays fixed after
 * that. @JvmField exposes them to Java as plain static fields.
 */
package com.ralvorio.balanceshield.models

import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object BalanceShieldTipDataModel {
    @JvmField
    val SHIELD_TIP_INCREMENT = ( ConfigurableVariable<Int>(150, "imp_balanceShield_tipIncrementCents", ConfigurationSourceType.DynamicContent).value() ) / 100.0

    @JvmField
    val SHIELD_TIP_MIN = ( ConfigurableVariable<Int>(0, "imp_balanceShield_tipMinimumCents", ConfigurationSourceType.DynamicContent).value() ) / 100.0

    @JvmField
    val SHIELD_TIP_MAX = ( ConfigurableVariable<Int>(1350, "imp_balanceShield_tipMaximumCents", ConfigurationSourceType.DynamicContent).value() ) / 100.0

    @JvmField
    val SHIELD_TIP_DEFAULT_CENTS = ConfigurableVariable<Int>(900, "imp_balanceShield_tipDefaultCents", ConfigurationSourceType.DynamicContent).value()
    @JvmField
    val SHIELD_TIP_DEFAULT = SHIELD_TIP_DEFAULT_CENTS / 100.0
}

/*
 * Supplies card upgrade feature flags from A/B testing and dynamic content configuration, with
 * mutable JVM fields that act as forced-on defaults.
 */
package com.ralvorio.configvars.cardupgrade

import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent
import com.ralvorio.tools.configuration.Configurable

object CardUpgradeConfigImpl : CardUpgradeConfig {
    /**
     * Exposed as plain static fields through JvmField; they feed the defaults below.
     */
    @JvmField
    var isCardUpgradeCreditMonitoringForcedOn = false
    @JvmField
    var isCardUpgradeForcedOn = false

    // The default is read lazily so the forced-on flag is evaluated at lookup time
    override val cardUpgradeFeatureEnabled:Boolean
            by Configurable({ isCardUpgradeForcedOn }, "enabled", ABTesting("cardUpgrade", true))

    /**
     * The default is passed as a value, so this field is read when the object initialises and
     * later changes to it are not seen.
     */
    override val cardUpgradeCreditMonitoringEnabled: Boolean
        by Configurable(isCardUpgradeCreditMonitoringForcedOn, "cardUpgradeCreditMonitoring", DynamicContent)

    override val isCardManagementEnabled: Boolean by Configurable(
        true,
        "mob_settings_cardManagement_enabled",
        DynamicContent
    )
}

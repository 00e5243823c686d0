/*
 * Backs the enabled flag with one private dynamic-content Configurable inside a singleton object,
 * so each read of enabled calls that delegate.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object AchToLsUpgradeDeepLinkConfigVarsImpl : AchToLsUpgradeDeepLinkConfigVars {

    private val enabledConfig = Configurable(
        false,
        "achToLSUpgradePushNotificationEnabled",
        ConfigurationSourceType.DynamicContent
    )

    override val enabled: Boolean by enabledConfig

}

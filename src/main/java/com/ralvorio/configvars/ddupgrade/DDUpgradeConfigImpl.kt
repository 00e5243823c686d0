package com.ralvorio.configvars.ddupgrade

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object DDUpgradeConfigImpl : DDUpgradeConfig {

    /**
     * These are shared, mutable switches on a singleton, so setting one changes the fallback for
     * every reader of the matching flag.
     */
    var isDDFeesEnabledForcedOn = false

    var isDDFunnelEntryEnabledForcedOn = false

    var isDDProductDiscoveryForcedOn = false

    // Default values of the flags below follow the "forced on" switches at read time
    override val isDDFunnelEntryEnabled: Boolean by Configurable(
        defaultValueFunction = { isDDFunnelEntryEnabledForcedOn },
        configName = "enabled",
        configurationSourceType = ConfigurationSourceType.ABTesting("ddUpgrade", true)
    )

    override val isDDFeesEnabled: Boolean by Configurable(
        defaultValueFunction = { isDDFeesEnabledForcedOn },
        configName = "direct_deposit_transfer_fees_enabled",
        configurationSourceType = ConfigurationSourceType.DynamicContent
    )

    override val directDepositFeesStartDate: String by Configurable(
        defaultValue = "April 15, 2024",
        configName = "direct_deposit_fees_interstitial_start_date",
        configurationSourceType = ConfigurationSourceType.DynamicContent
    )

    override val isDDFeesInterstitialEnabled: Boolean by Configurable(
        defaultValue = false,
        configName = "acc_earlyPayEnrollementInterstitial_enabled",
        configurationSourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The raw integer from dynamic content is returned unconverted.
     */
    override val ddTransferFeeAmount: Int by Configurable(
        defaultValue = 299,
        configName = "ddTransferFee",
        configurationSourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * This uses the same "enabled" name as the funnel entry flag, and only the experiment key
     * tells the two apart.
     */
    override val isDDProductDiscoveryEnabled: Boolean by Configurable(
        defaultValueFunction = { isDDProductDiscoveryForcedOn },
        configName = "enabled",
        configurationSourceType = ConfigurationSourceType.ABTesting("direct_deposit_discovery_tile", true)
    )
}

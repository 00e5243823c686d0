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
        defaultValueProvider = { isDDFunnelEntryEnabledForcedOn },
        key = "enabled",
        sourceType = ConfigurationSourceType.ABTesting("ddUpgrade", true)
    )

    override val isDDFeesEnabled: Boolean by Configurable(
        defaultValueProvider = { isDDFeesEnabledForcedOn },
        key = "direct_deposit_transfer_fees_enabled",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val directDepositFeesStartDate: String by Configurable(
        defaultValue = "April 15, 2024",
        key = "direct_deposit_fees_interstitial_start_date",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val isDDFeesInterstitialEnabled: Boolean by Configurable(
        defaultValue = false,
        key = "acc_earlyPayEnrollementInterstitial_enabled",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The raw integer from dynamic content is returned unconverted.
     */
    override val ddTransferFeeAmount: Int by Configurable(
        defaultValue = 299,
        key = "ddTransferFee",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * This uses the same "enabled" name as the funnel entry flag, and only the experiment key
     * tells the two apart.
     */
    override val isDDProductDiscoveryEnabled: Boolean by Configurable(
        defaultValueProvider = { isDDProductDiscoveryForcedOn },
        key = "enabled",
        sourceType = ConfigurationSourceType.ABTesting("direct_deposit_discovery_tile", true)
    )
}

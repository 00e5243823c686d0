/*
 * Singleton that resolves each direct-deposit upgrade setting through a Configurable delegate
 * bound to a key and a source, which is either an A/B experiment or dynamic content. Three mutable
 * forced-on switches feed the defaults of the three matching flags, so setting a switch before a
 * read changes that flag's fallback.
 */
package com.ralvorio.configvars.ddupgrade

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object DDUpgradeConfigImpl : DDUpgradeConfig {

    /**
     * Held on a singleton, so flipping it changes the isDDFeesEnabled default for every reader in
     * the process.
     */
    var isDDFeesEnabledForcedOn = false

    var isDDFunnelEntryEnabledForcedOn = false

    var isDDProductDiscoveryForcedOn = false

    // Default values of the flags below follow the "forced on" switches at read time
    override val isDDFunnelEntryEnabled: Boolean by Configurable(
        { isDDFunnelEntryEnabledForcedOn },
        "enabled",
        ConfigurationSourceType.ABTesting("ddUpgrade", true)
    )

    /**
     * Unlike the other two lambda-backed flags, this one comes from dynamic content rather than an
     * experiment.
     */
    override val isDDFeesEnabled: Boolean by Configurable(
        { isDDFeesEnabledForcedOn },
        "direct_deposit_transfer_fees_enabled",
        ConfigurationSourceType.DynamicContent
    )

    override val directDepositFeesStartDate: String by Configurable(
        "April 15, 2024",
        "direct_deposit_fees_interstitial_start_date",
        ConfigurationSourceType.DynamicContent
    )

    override val isDDFeesInterstitialEnabled: Boolean by Configurable(
        false,
        "acc_earlyPayEnrollementInterstitial_enabled",
        ConfigurationSourceType.DynamicContent
    )

    override val ddTransferFeeAmount: Int by Configurable(
        299,
        "ddTransferFee",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Uses the same key "enabled" as isDDFunnelEntryEnabled; only the experiment name tells the
     * two apart.
     */
    override val isDDProductDiscoveryEnabled: Boolean by Configurable(
        { isDDProductDiscoveryForcedOn },
        "enabled",
        ConfigurationSourceType.ABTesting("direct_deposit_discovery_tile", true)
    )
}

package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class RepeatCashoutConfigVarsImpl : RepeatCashoutConfigVars {

    /**
     * Every value in this class is read from this one experiment, keyed by valueName.
     */
    private val source = ConfigurationSourceType.ABTesting(
        experimentId = "cashout-e38",
        target = true
    )

    /**
     * The feature stays off unless the experiment returns true.
     */
    private val enabledConfig = Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = source,
    )

    private val repeatCashoutCtaTextConfig = Configurable(
        defaultValue = "Repeat last transfer",
        key = "repeatTransferCta",
        sourceType = source,
    )

    private val newTransferCtaTextConfig = Configurable(
        defaultValue = "Start new transfer",
        key = "newTransferCta",
        sourceType = source,
    )

    @Suppress("unused")
    private val tipRateThreshold by Configurable(
        defaultValue = 1.00,
        key = "tipRateThreshold",
        sourceType = source,
    )

    @Suppress("unused")
    private val cashOutAmountThresholdInCents by Configurable(
        defaultValue = 1000, // represents $10
        valueName = "cashOutAmountThresholdInCents",
        sourceType = source,
    )

    // public

    override val isFeatureEnabled: Boolean by enabledConfig
    /**
     * These types are inferred from the String defaults, which is what lets them satisfy the
     * String members of the interface.
     */
    override val repeatCashoutCtaText by repeatCashoutCtaTextConfig
    override val newTransferCtaText by newTransferCtaTextConfig

    companion object
}

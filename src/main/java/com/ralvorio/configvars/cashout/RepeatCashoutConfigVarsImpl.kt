/*
 * Supplies the repeat cashout flag and two call-to-action labels, each delegated to a Configurable
 * on the "cashout-e38" A/B testing source.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class RepeatCashoutConfigVarsImpl : RepeatCashoutConfigVars {

    /**
     * Declared first because every Configurable below takes it and initializers run top to bottom.
     */
    private val source = ConfigurationSourceType.ABTesting(
        "cashout-e38",
        true
    )

    private val enabledConfig = Configurable(
        false,
        "enabled",
        source,
    )

    private val repeatCashoutCtaTextConfig = Configurable(
        "Repeat last transfer",
        "repeatTransferCta",
        source,
    )

    private val newTransferCtaTextConfig = Configurable(
        "Start new transfer",
        "newTransferCta",
        source,
    )

    @Suppress("unused")
    private val tipRateThreshold by Configurable(
        1.00,
        "tipRateThreshold",
        source,
    )

    @Suppress("unused")
    private val cashOutAmountThresholdInCents by Configurable(
        1000, // represents $10
        "cashOutAmountThresholdInCents",
        source,
    )

    // public

    override val isFeatureEnabled: Boolean by enabledConfig
    /**
     * No type is written here, so Kotlin infers it from the delegate's getValue; it must come out
     * as String to override the interface property.
     */
    override val repeatCashoutCtaText by repeatCashoutCtaTextConfig
    override val newTransferCtaText by newTransferCtaTextConfig

    companion object
}

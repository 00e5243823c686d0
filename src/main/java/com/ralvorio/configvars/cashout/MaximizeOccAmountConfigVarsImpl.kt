/*
 * Supplies an experiment's on/off switch, layout variant and two header strings from the A/B
 * source "cashout-e73". The header and subheader come back as stored, and their defaults still
 * hold the {cashoutAmount} and {feeAmount} placeholders.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class MaximizeOccAmountConfigVarsImpl : MaximizeOccAmountConfigVars {
    private val enabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("cashout-e73", true)
    )

    private val variantString by Configurable(
        "VariantA",
        "variant",
        ConfigurationSourceType.ABTesting("cashout-e73", true)
    )

    private val header by Configurable(
        "Want to use Lightning Speed again to get {cashoutAmount}?",
        "header",
        ConfigurationSourceType.ABTesting("cashout-e73", true)
    )

    private val subheader by Configurable(
        "We'll apply a {feeAmount} Lightning Speed fee.",
        "subheader",
        ConfigurationSourceType.ABTesting("cashout-e73", true)
    )

    override val isEnabled: Boolean
        get() = enabled

    /**
     * Matching is exact and case-sensitive, so a configured "variantB" or any unknown string
     * yields VariantA, the same result as the default.
     */
    override val variant: MaximizeOccAmountVariant
        get() = when (variantString) {
            "VariantA" -> MaximizeOccAmountVariant.VariantA
            "VariantB" -> MaximizeOccAmountVariant.VariantB
            else -> MaximizeOccAmountVariant.VariantA
        }

    override val header2: String
        get() = header

    override val subheader2: String
        get() = subheader


}

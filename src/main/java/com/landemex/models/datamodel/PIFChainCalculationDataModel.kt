/*
 * Supplies the tunable numbers and texts for pay-it-forward chain tipping. Each property is
 * delegated to Configurable with a built-in value, a key and one of two A/B testing source types:
 * one for calculation thresholds and one for break-screen text. Continue-chain and new-chain rules
 * each get a percent, a minimum tip and a minimum activation amount. The new-chain built-in
 * percent and minimum tip are double the continue-chain ones.
 */
package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object PIFChainCalculationDataModel {
    private val pifChainCalculationSourceType = ConfigurationSourceType.ABTesting("tip_tipPIFChainCalculation", true)
    private val tipScreenTextSourceType = ConfigurationSourceType.ABTesting("tip_tipScreenText", true)

    /**
     * The percent is a fraction: 0.05 of the 9000-cent built-in activation minimum is 450 cents,
     * the same as the built-in continue-chain minimum tip.
     */
    val continuePifChainTipThresholdPercent by Configurable(0.05, "tip_pifChain_continuePifChainTipThresholdPercent", pifChainCalculationSourceType)
    val continuePifChainMinimumTipCents by Configurable(450, "tip_pifChain_continuePifChainMinimumTipCents", pifChainCalculationSourceType)
    /**
     * This is a plain constant, not itself configurable, and it is shared so that both activation
     * minimums start at 9000 cents.
     */
    private val pifChainMinimumActivationCents = 9000
    val continuePifChainMinimumActivationCents by Configurable(pifChainMinimumActivationCents, "tip_pifChain_continuePifChainMinimumActivationCents", pifChainCalculationSourceType)

    /**
     * Likewise, 0.1 of 9000 cents gives 900 cents, which matches the new-chain minimum tip.
     */
    val newPifChainTipThresholdPercent by Configurable(0.1, "tip_pifChain_newPifChainTipThresholdPercent", pifChainCalculationSourceType)
    val newPifChainMinimumTipCents by Configurable(900, "tip_pifChain_newPifChainMinimumTipCents", pifChainCalculationSourceType)
    val newPifChainMinimumActivationCents by Configurable(pifChainMinimumActivationCents, "tip_pifChain_newPifChainMinimumActivationCents", pifChainCalculationSourceType)

    val pifChainFallbackMessage by Configurable("I am truly grateful.", "tip_pifChain_fallbackMessage", pifChainCalculationSourceType)

    val pifChainBreakScreenTitle by Configurable("You can make someone’s day by paying it forward.", "tip_tipScreenText_breakingChainTitle", tipScreenTextSourceType)
    val pifChainBreakScreenMessage by Configurable("Wanna keep spreading the love by adding a tip?", "tip_tipScreenText_breakingChainMessage", tipScreenTextSourceType)
    val pifChainBreakScreenAcceptButton by Configurable("NOT NOW", "tip_tipScreenText_breakingChainAcceptButton", tipScreenTextSourceType)
    val pifChainBreakScreenRejectButton by Configurable("ADD TIP", "tip_tipScreenText_breakingChainRejectButton", tipScreenTextSourceType)
}

package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object PIFChainCalculationDataModel {
    /**
     * Calculation values and screen text read from two separate A/B sources, so each experiment
     * can vary its group on its own.
     */
    private val pifChainCalculationSourceType = ConfigurationSourceType.ABTesting("tip_tipPIFChainCalculation", true)
    private val tipScreenTextSourceType = ConfigurationSourceType.ABTesting("tip_tipScreenText", true)

    /**
     * A fraction, not a whole percent: 0.05 × 9000 = 450, which matches the default minimum tip
     * below.
     */
    val continuePifChainTipThresholdPercent by Configurable(0.05, namespace = "tip_pifChain_continuePifChainTipThresholdPercent", sourceType = pifChainCalculationSourceType)
    val continuePifChainMinimumTipCents by Configurable(450, namespace = "tip_pifChain_continuePifChainMinimumTipCents", sourceType = pifChainCalculationSourceType)
    /**
     * Shared default for both the continue and new activation minimums. Changing it moves both
     * unless the config overrides them.
     */
    private val pifChainMinimumActivationCents = 9000
    val continuePifChainMinimumActivationCents by Configurable(pifChainMinimumActivationCents, namespace = "tip_pifChain_continuePifChainMinimumActivationCents", sourceType = pifChainCalculationSourceType)

    /**
     * 0.1 × 9000 = 900, in line with the default new-chain minimum tip.
     */
    val newPifChainTipThresholdPercent by Configurable(0.1, namespace = "tip_pifChain_newPifChainTipThresholdPercent", sourceType = pifChainCalculationSourceType)
    val newPifChainMinimumTipCents by Configurable(900, namespace = "tip_pifChain_newPifChainMinimumTipCents", sourceType = pifChainCalculationSourceType)
    val newPifChainMinimumActivationCents by Configurable(pifChainMinimumActivationCents, namespace = "tip_pifChain_newPifChainMinimumActivationCents", sourceType = pifChainCalculationSourceType)

    val pifChainFallbackMessage by Configurable("I am truly grateful.", namespace = "tip_pifChain_fallbackMessage", sourceType = pifChainCalculationSourceType)

    val pifChainBreakScreenTitle by Configurable("You can make someone’s day by paying it forward.", namespace = "tip_tipScreenText_breakingChainTitle", sourceType = tipScreenTextSourceType)
    val pifChainBreakScreenMessage by Configurable("Wanna keep spreading the love by adding a tip?", namespace = "tip_tipScreenText_breakingChainMessage", sourceType = tipScreenTextSourceType)
    val pifChainBreakScreenAcceptButton by Configurable("NOT NOW", namespace = "tip_tipScreenText_breakingChainAcceptButton", sourceType = tipScreenTextSourceType)
    val pifChainBreakScreenRejectButton by Configurable("ADD TIP", namespace = "tip_tipScreenText_breakingChainRejectButton", sourceType = tipScreenTextSourceType)
}

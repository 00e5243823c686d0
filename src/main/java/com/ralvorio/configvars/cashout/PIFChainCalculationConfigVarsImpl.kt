/*
 * Builds Configurable values for PIF chain tip settings and tip screen text from two A/B testing
 * sources, "tip_tipPIFChainCalculation" and "tip_tipScreenText". The chain thresholds and the
 * fallback message use the first source, and the four break screen strings use the second. Only
 * the fallback message is exposed, by delegating pifChainFallbackMessage to its stored
 * Configurable.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class PIFChainCalculationConfigVarsImpl : PIFChainCalculationConfigVars {

    /**
     * Both sources must stay declared above the Configurables that take them, because Kotlin runs
     * property initializers in declaration order.
     */
    private val source = ConfigurationSourceType.ABTesting(
        "tip_tipPIFChainCalculation",
        true
    )
    private val tipScreenTextSource = ConfigurationSourceType.ABTesting(
        "tip_tipScreenText",
        true
    )

    private val continuePifChainTipThresholdPercent by Configurable(
        0.05,
        "tip_pifChain_continuePifChainTipThresholdPercent",
        source,
    )

    private val continuePifChainMinimumTipCents by Configurable(
        450,
        "tip_pifChain_continuePifChainMinimumTipCents",
        source,
    )

    private val continuePifChainMinimumActivationCents by Configurable(
        9000,
        "tip_pifChain_continuePifChainMinimumActivationCents",
        source,
    )

    private val newPifChainTipThresholdPercent by Configurable(
        0.10,
        "tip_pifChain_newPifChainTipThresholdPercent",
        source,
    )

    private val newPifChainMinimumTipCents by Configurable(
        900,
        "tip_pifChain_newPifChainMinimumTipCents",
        source,
    )

    private val newPifChainMinimumActivationCents by Configurable(
        9000,
        "tip_pifChain_newPifChainMinimumActivationCents",
        source,
    )

    /**
     * Held as a stored Configurable object rather than used inline with by, because the public
     * override below delegates to it; its key shares the "tip_pifChain_" prefix of the threshold
     * keys on the same source.
     */
    private val fallbackMessageConfig = Configurable(
        "I am truly grateful.",
        "tip_pifChain_fallbackMessage",
        source,
    )

    private val pifChainBreakScreenTitle by Configurable(
        "You can make someone's day by paying it forward.",
        "tip_tipScreenText_breakingChainTitle",
        tipScreenTextSource,
    )

    private val pifChainBreakScreenMessage by Configurable(
        "Wanna keep spreading the love by adding a tip?",
        "tip_tipScreenText_breakingChainMessage",
        tipScreenTextSource,
    )

    private val pifChainBreakScreenAcceptButton by Configurable(
        "NOT NOW",
        "tip_tipScreenText_breakingChainAcceptButton",
        tipScreenTextSource,
    )

    private val pifChainBreakScreenRejectButton by Configurable(
        "ADD TIP",
        "tip_tipScreenText_breakingChainRejectButton",
        tipScreenTextSource,
    )

    /**
     * Each read calls the Configurable's getValue, so the value is whatever that delegate returns
     * at read time.
     */
    override val pifChainFallbackMessage: String by fallbackMessageConfig
}

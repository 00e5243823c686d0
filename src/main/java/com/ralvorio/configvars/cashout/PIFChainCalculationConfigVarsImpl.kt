package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class PIFChainCalculationConfigVarsImpl : PIFChainCalculationConfigVars {

    /**
     * The chain thresholds and the fallback message come from this experiment. The break-screen
     * copy comes from a second one, so the two can be targeted separately.
     */
    private val source = ConfigurationSourceType.ABTesting(
        experimentId = "tip_tipPIFChainCalculation",
        target = true
    )
    private val tipScreenTextSource = ConfigurationSourceType.ABTesting(
        experimentId = "tip_tipScreenText",
        target = true
    )

    /**
     * Percent values are fractions, so 0.05 is 5%. Cent values are integers, so 450 is $4.50 and
     * 9000 is $90.
     */
    private val continuePifChainTipThresholdPercent by Configurable(
        defaultValue = 0.05,
        key = "tip_pifChain_continuePifChainTipThresholdPercent",
        sourceType = source,
    )

    private val continuePifChainMinimumTipCents by Configurable(
        defaultValue = 450,
        key = "tip_pifChain_continuePifChainMinimumTipCents",
        sourceType = source,
    )

    private val continuePifChainMinimumActivationCents by Configurable(
        defaultValue = 9000,
        key = "tip_pifChain_continuePifChainMinimumActivationCents",
        sourceType = source,
    )

    /**
     * By default a new chain asks for twice what continuing one does (10% vs 5%, 900 vs 450
     * cents), with the same 9000-cent activation minimum.
     */
    private val newPifChainTipThresholdPercent by Configurable(
        defaultValue = 0.10,
        key = "tip_pifChain_newPifChainTipThresholdPercent",
        sourceType = source,
    )

    private val newPifChainMinimumTipCents by Configurable(
        defaultValue = 900,
        key = "tip_pifChain_newPifChainMinimumTipCents",
        sourceType = source,
    )

    private val newPifChainMinimumActivationCents by Configurable(
        defaultValue = 9000,
        key = "tip_pifChain_newPifChainMinimumActivationCents",
        sourceType = source,
    )

    /**
     * Kept as a Configurable object rather than a delegated value, because it serves as the
     * delegate of the public property below.
     */
    private val fallbackMessageConfig = Configurable(
        defaultValue = "I am truly grateful.",
        key = "tip_pifChain_fallbackMessage",
        sourceType = source,
    )

    private val pifChainBreakScreenTitle by Configurable(
        defaultValue = "You can make someone's day by paying it forward.",
        key = "tip_tipScreenText_breakingChainTitle",
        sourceType = tipScreenTextSource,
    )

    private val pifChainBreakScreenMessage by Configurable(
        defaultValue = "Wanna keep spreading the love by adding a tip?",
        key = "tip_tipScreenText_breakingChainMessage",
        sourceType = tipScreenTextSource,
    )

    private val pifChainBreakScreenAcceptButton by Configurable(
        defaultValue = "NOT NOW",
        key = "tip_tipScreenText_breakingChainAcceptButton",
        sourceType = tipScreenTextSource,
    )

    private val pifChainBreakScreenRejectButton by Configurable(
        defaultValue = "ADD TIP",
        key = "tip_tipScreenText_breakingChainRejectButton",
        sourceType = tipScreenTextSource,
    )

    override val pifChainFallbackMessage: String by fallbackMessageConfig
}

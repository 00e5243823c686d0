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
        valueName = "tip_pifChain_continuePifChainTipThresholdPercent",
        source = source,
    )

    private val continuePifChainMinimumTipCents by Configurable(
        defaultValue = 450,
        valueName = "tip_pifChain_continuePifChainMinimumTipCents",
        source = source,
    )

    private val continuePifChainMinimumActivationCents by Configurable(
        defaultValue = 9000,
        valueName = "tip_pifChain_continuePifChainMinimumActivationCents",
        source = source,
    )

    /**
     * By default a new chain asks for twice what continuing one does (10% vs 5%, 900 vs 450
     * cents), with the same 9000-cent activation minimum.
     */
    private val newPifChainTipThresholdPercent by Configurable(
        defaultValue = 0.10,
        valueName = "tip_pifChain_newPifChainTipThresholdPercent",
        source = source,
    )

    private val newPifChainMinimumTipCents by Configurable(
        defaultValue = 900,
        valueName = "tip_pifChain_newPifChainMinimumTipCents",
        source = source,
    )

    private val newPifChainMinimumActivationCents by Configurable(
        defaultValue = 9000,
        valueName = "tip_pifChain_newPifChainMinimumActivationCents",
        source = source,
    )

    /**
     * Kept as a Configurable object rather than a delegated value, because it serves as the
     * delegate of the public property below.
     */
    private val fallbackMessageConfig = Configurable(
        defaultValue = "I am truly grateful.",
        valueName = "tip_pifChain_fallbackMessage",
        source = source,
    )

    private val pifChainBreakScreenTitle by Configurable(
        defaultValue = "You can make someone's day by paying it forward.",
        valueName = "tip_tipScreenText_breakingChainTitle",
        source = tipScreenTextSource,
    )

    private val pifChainBreakScreenMessage by Configurable(
        defaultValue = "Wanna keep spreading the love by adding a tip?",
        valueName = "tip_tipScreenText_breakingChainMessage",
        source = tipScreenTextSource,
    )

    private val pifChainBreakScreenAcceptButton by Configurable(
        defaultValue = "NOT NOW",
        valueName = "tip_tipScreenText_breakingChainAcceptButton",
        source = tipScreenTextSource,
    )

    private val pifChainBreakScreenRejectButton by Configurable(
        defaultValue = "ADD TIP",
        valueName = "tip_tipScreenText_breakingChainRejectButton",
        source = tipScreenTextSource,
    )

    override val pifChainFallbackMessage: String by fallbackMessageConfig
}

/*
 * Holds the cash-out and tip screen settings as read-only properties, each delegated to
 * Configurable with a literal value, a key string and an ABTesting source name. Several properties
 * share one source name, so related screen texts sit under a single test.
 * CashoutTipGestureDetector reads tipDialScalingFactor as its default dial speed.
 */
package com.landemex.features.cashouttip

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object CashOutDataModel {
    /**
     * CashoutTipGestureDetector treats this as a speed from 1 to 10. At 5 scroll distances stay
     * unchanged, at 10 they double and at 1 they drop to a fifth. Values outside 1..10 also leave
     * them unchanged.
     */
    val tipDialScalingFactor by Configurable(
        5,
        "tip_tipDialScroll_speedIntegerOneToTen",
        ConfigurationSourceType.ABTesting("tip_tipDialScroll_speedIntegerOneToTen", true)
    )

    val tipParticlesAnimationEnabled by Configurable(
        false,
        "tip_particlesAnimation_enabled",
        ConfigurationSourceType.ABTesting("tip_tipParticlesAnimationEnabled", true)
    )

    /**
     * Shares the source name tip_cashoutScreenText with cashoutSubheadText.
     */
    val cashoutHeadlineText by Configurable(
        "Move your money",
        "tip_cashout_headlineText",
        ConfigurationSourceType.ABTesting("tip_cashoutScreenText", true)
    )

    val cashoutSubheadText by Configurable(
        "Live your life",
        "tip_cashout_subheadText",
        ConfigurationSourceType.ABTesting("tip_cashoutScreenText", true)
    )

    val tipWheelAnimationFromTop by Configurable(
        false,
        "tip_wheelDirection_fromTop",
        ConfigurationSourceType.ABTesting("res-03", true)
    )

    val tipHeadText by Configurable(
        "You're getting",
        "tip_tipScreenText_header",
        ConfigurationSourceType.ABTesting("tip_tipScreenText", true)
    )

    /**
     * Holds one %s placeholder, so the caller must format it with exactly one argument; the same
     * holds for tipPifSubHeadText.
     */
    val tipHeadContentDescriptionText by Configurable(
        "You're getting %s",
        "tip_tipScreenText_header_content_description",
        ConfigurationSourceType.ABTesting("tip_tipScreenText", true)
    )

    val tipSubHeadText by Configurable(
        "Pay us what's fair.",
        "tip_tipScreenText_subhead",
        ConfigurationSourceType.ABTesting("tip_tipScreenText", true)
    )

    val tipPifSubHeadText by Configurable(
        "%s tipped extra to cover yours, too. Add a tip, and pay it forward to someone else.",
        "tip_tipScreenText_subhead_pif",
        ConfigurationSourceType.ABTesting("tip_tipScreenText", true)
    )

    val shouldUseNewButtonStyle by Configurable(
        false,
        "shouldUseNewStyle",
        ConfigurationSourceType.ABTesting("tip_primaryButtonStyleV2", true)
    )

    val pifCurrencyEnabled by Configurable(
        false,
        "tip_pifCurrency_enabled",
        ConfigurationSourceType.ABTesting("tip_pifCurrency_android", true)
    )

    val pifBubbleMessageEnabled by Configurable(
        true,
        "tip_pifBubbleMessage_enabled",
        ConfigurationSourceType.ABTesting("tip_pifBubbleMessage", true)
    )

    /**
     * This and the two button-animation properties below all use the key enabled and differ only
     * in their ABTesting source names.
     */
    val enableNewFlow by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("android_cashout_flow_refactor", true)
    )

    val homeCashOutButtonAnimatingOutwardsRollOut by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("core_cashoutButtonAnimation_rollout", true)
    )

    val homeCashOutButtonAnimatingOutwardsEnabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("core_cashoutButtonAnimation", true)
    )
}

/*
 * Supplies every HigherDailyMaxConfigVars value from dynamic content, except the takeover switch,
 * which comes from an A/B test. Each property is a Configurable delegate given an in-code value, a
 * content key and a source. The two structured values also pass a Type from a Gson type token,
 * which carries generic parameters that erasure would otherwise drop. The values are read
 * independently of each other, but the in-code ones line up: 15000 cents is the $150 quoted in the
 * V2 description and legal text.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class HigherDailyMaxConfigVarsImpl : HigherDailyMaxConfigVars {

    /**
     * 15000 cents is $150, the base higher limit.
     */
    override val higherMaxAmountInCents  by Configurable(
        15000,
        "core_cashout_higher_max_amount_in_cents",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The 250, 200 and pull-forward variants are given 25000, 20000 and 40000 cents, that is $250,
     * $200 and $400.
     */
    override val higherMaxAmountInCents250  by Configurable(
        25000,
        "core_cashout_higher_max_amount_in_cents_option_250",
        ConfigurationSourceType.DynamicContent
    )

    override val higherMaxAmountInCents200  by Configurable(
        20000,
        "core_cashout_higher_max_amount_in_cents_option_200",
        ConfigurationSourceType.DynamicContent
    )

    override val higherMaxAmountInCents200WithPullForward  by Configurable(
        40000,
        "core_cashout_higher_max_amount_in_cents_option_200_with_pull_forward",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The unsuffixed title, description and CTA form a set separate from the V2 set below, and
     * each text has its own key.
     */
    override val higherDailyMessageTitle  by Configurable(
        "We're testing improvements",
        "core_cashout_higher_daily_message_title",
        ConfigurationSourceType.DynamicContent
    )

    override val higherDailyMessageDescription  by Configurable(
        "You've been selected to try an increased Daily Max of up to",
        "core_cashout_higher_daily_message_description",
        ConfigurationSourceType.DynamicContent
    )

    override val higherDailyMessageCta  by Configurable(
        "Got it",
        "core_cashout_higher_daily_message_cta",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Not declared by the interface and not an override, so it is reachable only through this
     * concrete type.
     */
    val higherDailyBannerMessage  by Configurable(
        "You're trying out an increased Daily Max",
        "core_cashout_higher_daily_message_banner",
        ConfigurationSourceType.DynamicContent
    )

    override val higherDailyMessageTitleV2  by Configurable(
        "It's official",
        "core_cashout_higher_daily_message_title_v2",
        ConfigurationSourceType.DynamicContent
    )

    override val higherDailyMessageDescriptionV2  by Configurable(
        "Acme has increased the daily max to $150*",
        "core_cashout_higher_daily_message_description_v2",
        ConfigurationSourceType.DynamicContent
    )

    override val higherDailyMessageCtaV2  by Configurable(
        "Great, let's go",
        "core_cashout_higher_daily_message_cta_v2",
        ConfigurationSourceType.DynamicContent
    )

    override val higherDailyFaqLink  by Configurable(
        "https://help.company.example/hc/en-us/sections/360005337634-Daily-Max-and-Pay-Period-Max",
        "core_cashout_higher_daily_faq_link",
        ConfigurationSourceType.DynamicContent
    )

    override val higherDailyUserAgreementLink  by Configurable(
        "https://www.company.example/privacyandterms/cash-out/terms-of-service",
        "core_cashout_higher_daily_user_agreement_link",
        ConfigurationSourceType.DynamicContent
    )

    override val higherDailyLegalText  by Configurable(
        "*Your actual Daily Max will be shown to you in the Acme app and is subject to your available earnings and Pay Period Max. The $150 Daily Max may not be available in all locations. Other restrictions may apply. For details see FAQ and Cash Out User Agreement.",
        "core_cashout_higher_daily_legal_text",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Bullet ids here are what the exclusions map refers to; each emphasizedTexts entry is a
     * substring of its bullet's text, and the fee bullet keeps the literal {FEE_PLACEHOLDER} token
     * in both places.
     */
    override val higherDailyMaxTakeoverConfiguration  by Configurable(
        HigherDailyMaxTakeoverV2Config(
            titleLine = "A new daily limit of",
            buttonText = "Got it",
            bullets = listOf(
                HigherDailyMaxTakeoverV2Config.BulletPoint(
                    id = "daily_earnings_1",
                    text = "Transfer up to $200/day when you have a $750+ Pay Period Max",
                    emphasizedTexts = listOf("$200/day"),
                    iconName = "daily-earnings-dots"
                ),
                HigherDailyMaxTakeoverV2Config.BulletPoint(
                    id = "lightning_speed_1",
                    text = "{FEE_PLACEHOLDER} Lightning Speed fee for transactions over $150 (no change to transfers up to $150)",
                    emphasizedTexts = listOf("{FEE_PLACEHOLDER} Lightning Speed fee"),
                    iconName = "lightning"
                ),
                HigherDailyMaxTakeoverV2Config.BulletPoint(
                    id = "pilot_1",
                    text = "You're in a pilot! This test may end at any time",
                    emphasizedTexts = emptyList(),
                    iconName = "star-circle"
                )
            )
        ),
        "mtz_higher_daily_max_takeover_configuration_with_placeholders",
        ConfigurationSourceType.DynamicContent,
        HigherDailyMaxTakeoverConfigTypeToken().type
    )

    /**
     * The in-code map sends "live_pay" to the id "lightning_speed_1", which matches the fee bullet
     * in the takeover layout above.
     */
    override val higherDailyMaxTakeoverConfigurationExclusions  by Configurable(
        mapOf("live_pay" to listOf("lightning_speed_1")),
        "mtz_higher_daily_max_takeover_configuration_exclusions",
        ConfigurationSourceType.DynamicContent,
        HigherDailyMaxTakeoverExclusionsTypeToken().type
    )

    /**
     * The only A/B-test value here; it takes the test name from the interface constant, so
     * renaming the test means changing just that constant.
     */
    override val higherDailyMaxTakeoverEnabled  by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            HigherDailyMaxConfigVars.HIGHER_DAILY_MAX_TAKEOVER_AB_TEST_NAME,
            true,
        )
    )
}

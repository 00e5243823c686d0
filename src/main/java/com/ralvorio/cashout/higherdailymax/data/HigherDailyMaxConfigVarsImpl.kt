/*
 * Supplies the higher daily max settings by delegating each property to a Configurable that is
 * given a literal value, a key string and the DynamicContent source type. Because the properties
 * are delegated, every read calls the delegate. The texts and amounts belong together: the V2
 * description and legal text name a $150 max, which matches 15_000 cents.
 */
package com.ralvorio.cashout.higherdailymax.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

/**
 * Internal, so code outside this module sees only the HigherDailyMaxConfigVars interface.
 */
internal class HigherDailyMaxConfigVarsImpl: HigherDailyMaxConfigVars {
    /**
     * 15_000 cents is 150.00 dollars, the same figure written out in the V2 description and legal
     * text, so changing one without the others leaves them out of step.
     */
    override val higherMaxAmountInCents: Int by Configurable(
        15_000,
        "core_cashout_higher_max_amount_in_cents",
        DynamicContent
    )

    /**
     * A second amount of 25_000 cents, or 250.00 dollars; none of the shown texts mention this
     * figure.
     */
    override val higherMaxAmountInCents250: Int by Configurable(
        25_000,
        "core_cashout_higher_max_amount_in_cents_option_250",
        DynamicContent
    )

    override val higherDailyMessageTitle: String by Configurable(
        "We’re testing improvements",
        "core_cashout_higher_daily_message_title",
        DynamicContent
    )

    override val higherDailyMessageDescription: String by Configurable(
        "You’ve been selected to try an increased Daily Max of up to",
        "core_cashout_higher_daily_message_description",
        DynamicContent
    )

    override val higherDailyMessageCta: String by Configurable(
        "Got it",
        "core_cashout_higher_daily_message_cta",
        DynamicContent
    )

    /**
     * Private and not declared in HigherDailyMaxConfigVars, so code that holds the interface type
     * cannot read this banner text.
     */
    private val higherDailyBannerMessage by Configurable(
        "You’re trying out an increased Daily Max",
        "core_cashout_higher_daily_message_banner",
        DynamicContent
    )

    override val higherDailyMessageTitleV2: String by Configurable(
        "It's official",
        "core_cashout_higher_daily_message_title_v2",
        DynamicContent
    )

    /**
     * ${'$'} inserts a plain dollar sign, and the trailing asterisk points to the footnote in
     * higherDailyLegalText.
     */
    override val higherDailyMessageDescriptionV2: String by Configurable(
        "Paywell has increased the daily max to ${'$'}150*",
        "core_cashout_higher_daily_message_description_v2",
        DynamicContent
    )

    override val higherDailyMessageCtaV2: String by Configurable(
        "Great, let's go",
        "core_cashout_higher_daily_message_cta_v2",
        DynamicContent
    )

    override val higherDailyFaqLink: String by Configurable(
        "https://support.example/hc/en-us/sections/360005337634-Daily-Max-and-Pay-Period-Max",
        "core_cashout_higher_daily_faq_link",
        DynamicContent
    )

    override val higherDailyUserAgreementLink: String by Configurable(
        "https://www.company.example/privacyandterms/cash-out/terms-of-service",
        "core_cashout_higher_daily_user_agreement_link",
        DynamicContent
    )

    override val higherDailyLegalText: String by Configurable(
        "*Your actual Daily Max will be shown to you in " +
                "the Paywell app and is subject to your available earnings and " +
                "Pay Period Max. The ${'$'}150 Daily Max may not be available in " +
                "all locations. Other restrictions may apply. For details see FAQ " +
                "and Cash Out User Agreement.",
        "core_cashout_higher_daily_legal_text",
        DynamicContent
    )

    /**
     * An empty companion still gives a HigherDailyMaxConfigVarsImpl.Companion receiver that
     * extension functions can target.
     */
    companion object
}

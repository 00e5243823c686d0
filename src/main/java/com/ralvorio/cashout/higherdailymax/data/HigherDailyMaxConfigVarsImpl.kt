package com.ralvorio.cashout.higherdailymax.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

internal class HigherDailyMaxConfigVarsImpl: HigherDailyMaxConfigVars {
    /**
     * The 15_000 default is $150, the figure also written into the V2 description and legal text
     * defaults.
     */
    override val higherMaxAmountInCents: Int by Configurable(
        defaultValue = 15_000,
        key = "core_cashout_higher_max_amount_in_cents",
        sourceType = DynamicContent
    )

    /**
     * The 25_000 default is $250, the alternative amount named by this key's option_250 suffix.
     */
    override val higherMaxAmountInCents250: Int by Configurable(
        defaultValue = 25_000,
        key = "core_cashout_higher_max_amount_in_cents_option_250",
        sourceType = DynamicContent
    )

    override val higherDailyMessageTitle: String by Configurable(
        defaultValue = "We’re testing improvements",
        key = "core_cashout_higher_daily_message_title",
        sourceType = DynamicContent
    )

    override val higherDailyMessageDescription: String by Configurable(
        defaultValue = "You’ve been selected to try an increased Daily Max of up to",
        key = "core_cashout_higher_daily_message_description",
        sourceType = DynamicContent
    )

    override val higherDailyMessageCta: String by Configurable(
        defaultValue = "Got it",
        key = "core_cashout_higher_daily_message_cta",
        sourceType = DynamicContent
    )

    private val higherDailyBannerMessage by Configurable(
        defaultValue = "You’re trying out an increased Daily Max",
        key = "core_cashout_higher_daily_message_banner",
        sourceType = DynamicContent
    )

    override val higherDailyMessageTitleV2: String by Configurable(
        defaultValue = "It's official",
        key = "core_cashout_higher_daily_message_title_v2",
        sourceType = DynamicContent
    )

    /**
     * ${'$'} puts a literal dollar sign in the text, so $150 is not read as a string template. The
     * amount is fixed text and is not read from higherMaxAmountInCents. The trailing * points to
     * the footnote in higherDailyLegalText.
     */
    override val higherDailyMessageDescriptionV2: String by Configurable(
        defaultValue = "Paywell has increased the daily max to ${'$'}150*",
        key = "core_cashout_higher_daily_message_description_v2",
        sourceType = DynamicContent
    )

    override val higherDailyMessageCtaV2: String by Configurable(
        defaultValue = "Great, let's go",
        key = "core_cashout_higher_daily_message_cta_v2",
        sourceType = DynamicContent
    )

    override val higherDailyFaqLink: String by Configurable(
        defaultValue = "https://support.example/hc/en-us/sections/360005337634-Daily-Max-and-Pay-Period-Max",
        key = "core_cashout_higher_daily_faq_link",
        sourceType = DynamicContent
    )

    override val higherDailyUserAgreementLink: String by Configurable(
        defaultValue = "https://www.company.example/privacyandterms/cash-out/terms-of-service",
        key = "core_cashout_higher_daily_user_agreement_link",
        sourceType = DynamicContent
    )

    /**
     * Repeats the fixed $150 figure, so keep it in step with the V2 description and the amount
     * default.
     */
    override val higherDailyLegalText: String by Configurable(
        defaultValue = "*Your actual Daily Max will be shown to you in " +
                "the Paywell app and is subject to your available earnings and " +
                "Pay Period Max. The ${'$'}150 Daily Max may not be available in " +
                "all locations. Other restrictions may apply. For details see FAQ " +
                "and Cash Out User Agreement.",
        key = "core_cashout_higher_daily_legal_text",
        sourceType = DynamicContent
    )

    companion object
}

/*
 * Supplies the debit-card education and add-card copy, plus a few switches, as configured values.
 * Each property is delegated to Configurable with a literal value, a key string and a source. The
 * switches, the links and the hour window use plain DynamicContent, while the e28 and e29 texts
 * use an ABTesting source. The e28 source has a fixed flag key with true as its second argument.
 * The e29 source takes its flag key from e29SourceKey, itself a DynamicContent value, so remote
 * content picks which experiment the e29 texts come from. The helper functions run once per
 * property, as each delegate is built during construction.
 */
package com.ralvorio.configvars.lightningspeed

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class LightningSpeedConfigVarsImpl : LightningSpeedConfigVars {

    /**
     * This switch passes its value as a lambda { false } instead of a plain false, so Configurable
     * receives a function that produces the value rather than the value itself.
     */
    override val unifiedDebitCardUpsellEnabled by Configurable(
        { false },
        "unified_debit_card_upsell_enabled",
        ConfigurationSourceType.DynamicContent
    )

    override val showScanCardFeature by Configurable(
        false,
        "show_scan_card_feature",
        ConfigurationSourceType.DynamicContent
    )

    override val e28Title by Configurable(
        "Add your debit card",
        "debit_card_education_title",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * abTestingForE28() is evaluated here while the instance is constructed, so this property and
     * each later e28 property gets its own source instance.
     */
    override val e28SubTitleForRepayments by Configurable(
        "We use your debit card to process repayments. Learn more",
        "debit_card_education_subtitle",
        abTestingForE28()
    )

    override val e28SubTitleForLightningSpeed by Configurable(
        "We use your debit card to send your money faster and for repayments. Learn more",
        "debit_card_education_subtitle_for_lightning_speed",
        abTestingForE28()
    )

    override val e28LearnMoreAboutChargeTitle by Configurable(
        "When will I get charged?",
        "debit_card_education_learn_more_sheet_title",
        abTestingForE28()
    )

    override val e28LearnMoreAboutChargeDescription by Configurable(
        "Repayments occur on payday and match the amount you accessed in that pay cycle, plus any fees and tips.",
        "debit_card_education_learn_more_sheet_description",
        abTestingForE28()
    )

    override val e28LearnMoreAboutTransferSpeedTitle by Configurable(
        "How my debit card helps transfer speed",
        "debit_card_education_learn_more_transfer_speed_title",
        abTestingForE28()
    )

    override val e28LearnMoreAboutTransferSpeedDescription by Configurable(
        "We use a similar method to how merchants process refunds to send you your money in minutes. These transfers (Lightning Speed) cost us more so there is a fee to help us keep this feature running. First transfer is free.",
        "debit_card_education_learn_more_transfer_speed_description",
        abTestingForE28()
    )

    override val e28DisclaimerText by Configurable(
        "By tapping Continue, I authorize PayFlow to verify my debit card information, and I understand that PayFlow will keep my debit card on file.",
        "debit_card_education_disclaimer_text",
        abTestingForE28()
    )

    override val e28DisclaimerLearnMoreLinkText by Configurable(
        "Learn more",
        "debit_card_education_subtitle_learn_more_link_text",
        abTestingForE28()
    )

    /**
     * An hour count, 48 by default, read from DynamicContent rather than from either experiment.
     */
    private val timeWindowInHours by Configurable(
        48,
        "act_e03_waived_ls_fee_congrats_screen_time_window_in_hours",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Must stay above every property that calls abTestingForE29. Delegates are built in
     * declaration order, and building those delegates reads this value. If it were declared below
     * them, it would be read before its own delegate field was set, and construction would fail.
     */
    private val e29SourceKey by Configurable(
        "act-e29_trusted_debit_card_android",
        "act_e29_android_optimizely_flag_feature_key",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The key is the bare word enabled. What it identifies depends on the ABTesting source it is
     * paired with, whose flag key comes from e29SourceKey.
     */
    override val actE29Enabled by Configurable(
        false,
        "enabled",
        abTestingForE29()
    )

    /**
     * From here on, every e29 text reads through abTestingForE29(), so changing e29SourceKey moves
     * all of them to another experiment together.
     */
    override val e29LearnMoreLink by Configurable(
        "Learn more",
        "e29_learn_more_link",
        abTestingForE29()
    )

    override val e29HelpDialogTitle by Configurable(
        "Are you sure?",
        "e29_help_dialog_title",
        abTestingForE29()
    )

    override val e29HelpDialogDescriptionForNonRtpBanks by Configurable(
        "If you have a debit card, adding it helps provide faster access to your money. Otherwise, your transfers will take 1–2 business days.",
        "e29_help_dialog_description_for_non_rtp_banks",
        abTestingForE29()
    )

    override val e29HelpDialogDescriptionForRtpBanks by Configurable(
        "If you have a debit card, adding it helps provide the most reliable access to your earnings, even if your bank has delays or downtime.",
        "e29_help_dialog_description_for_rtp_banks",
        abTestingForE29()
    )

    override val e29AddDebitCardButton by Configurable(
        "Add debit card",
        "e29_add_debit_card_button",
        abTestingForE29()
    )

    override val e29AddDebitCardScreenDescriptionForNonRtp by Configurable(
        "This gives you access to Lightning Speed for faster transfers. It may also be used for Cash Out repayments. Learn more.",
        "e29_add_debit_card_screen_description_non_rtp",
        abTestingForE29()
    )

    override val e29AddDebitCardScreenDescriptionForRtp by Configurable(
        "This helps keep transfers quick and reliable, even if your bank has delays or downtime. It may also be used for your Cash Out repayments. Learn more.",
        "e29_add_debit_card_screen_description_rtp",
        abTestingForE29()
    )

    override val e29SkipForNowButton by Configurable(
        "Skip for now",
        "e29_skip_for_now_button",
        abTestingForE29()
    )

    override val e29LearnMoreRtpDescription by Configurable(
        "Your debit card serves as a backup method to settle your Cash Outs, which helps keep your account in good standing to access your earnings when you need it.",
        "e29_learn_more_rtp_description",
        abTestingForE29()
    )

    override val e29LearnMoreNonRtpTitle by Configurable(
        "Why are debit card transfers faster than bank transfers?",
        "e29_learn_more_non_rtp_title",
        abTestingForE29()
    )

    override val e29LearnMoreNonRtpAchDescription by Configurable(
        "Traditional bank ACH transfers are free, but they take 1–3 days because they only process on business days.",
        "e29_learn_more_non_rtp_ach_description",
        abTestingForE29()
    )

    override val e29LearnMoreNonRtpDebitDescription by Configurable(
        "Using your debit card allows us to send your money faster through instant payment networks. These transfers cost more to process, so there's a small fee to keep this feature available. See pricing.",
        "e29_learn_more_non_rtp_debit_description",
        abTestingForE29()
    )

    override val e29LearnMoreSeePricingLink by Configurable(
        "See pricing.",
        "e29_learn_more_see_pricing_link",
        abTestingForE29()
    )

    /**
     * Read from DynamicContent like the switches, not from either experiment, so its value does
     * not follow the e28 or e29 source.
     */
    override val ralvoRioFeeTableLink by Configurable(
        "https://www.lender.example/privacyandterms/terms-of-service/fees",
        "ralvoRioFeeTableLink",
        ConfigurationSourceType.DynamicContent
    )

    // A/B test source whose flag key is itself remotely configured.
    fun abTestingForE29() = ConfigurationSourceType.ABTesting(e29SourceKey)

    /**
     * The e28 flag key is fixed here and not configurable. The second argument, true, is passed as
     * given, with its meaning set by ABTesting. This helper is private, while abTestingForE29 is
     * public.
     */
    private fun abTestingForE28() = ConfigurationSourceType.ABTesting(
        "snwb-e28_debit_card_entry_education",
        true
    )

    /**
     * Empty companion object: it adds no members but gives the class a Companion that other code
     * can reference.
     */
    companion object
}

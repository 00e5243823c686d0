package com.ralvorio.configvars.lightningspeed

import com.ralvorio.configvars.earninaccount.ConfigValueSupplier
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * This is a class, not an object, so each instance builds its own delegates. Plain flags and links
 * come from DynamicContent. The e28 texts come from a fixed A/B test, and the e29 values come from
 * an A/B test whose flag key is itself read from e29SourceKey.
 */
class LightningSpeedConfigVarsImpl : LightningSpeedConfigVars {

    /**
     * Unlike showScanCardFeature, the default here is a ConfigValueSupplier instance rather than a
     * Boolean literal.
     */
    override val unifiedDebitCardUpsellEnabled by Configurable(
        defaultValue = ConfigValueSupplier<Boolean>(),
        key = "unified_debit_card_upsell_enabled",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val showScanCardFeature by Configurable(
        defaultValue = false,
        key = "show_scan_card_feature",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    override val e28Title by Configurable(
        defaultValue = "Add your debit card",
        key = "debit_card_education_title",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * abTestingForE28() runs once per property initialiser. Each e28 property therefore holds its
     * own ABTesting source, and all of them use the same key.
     */
    override val e28SubTitleForRepayments by Configurable(
        defaultValue = "We use your debit card to process repayments. Learn more",
        key = "debit_card_education_subtitle",
        sourceType = abTestingForE28()
    )

    override val e28SubTitleForLightningSpeed by Configurable(
        defaultValue = "We use your debit card to send your money faster and for repayments. Learn more",
        key = "debit_card_education_subtitle_for_lightning_speed",
        sourceType = abTestingForE28()
    )

    override val e28LearnMoreAboutChargeTitle by Configurable(
        defaultValue = "When will I get charged?",
        key = "debit_card_education_learn_more_sheet_title",
        sourceType = abTestingForE28()
    )

    override val e28LearnMoreAboutChargeDescription by Configurable(
        defaultValue = "Repayments occur on payday and match the amount you accessed in that pay cycle, plus any fees and tips.",
        key = "debit_card_education_learn_more_sheet_description",
        sourceType = abTestingForE28()
    )

    override val e28LearnMoreAboutTransferSpeedTitle by Configurable(
        defaultValue = "How my debit card helps transfer speed",
        key = "debit_card_education_learn_more_transfer_speed_title",
        sourceType = abTestingForE28()
    )

    override val e28LearnMoreAboutTransferSpeedDescription by Configurable(
        defaultValue = "We use a similar method to how merchants process refunds to send you your money in minutes. These transfers (Lightning Speed) cost us more so there is a fee to help us keep this feature running. First transfer is free.",
        key = "debit_card_education_learn_more_transfer_speed_description",
        sourceType = abTestingForE28()
    )

    override val e28DisclaimerText by Configurable(
        defaultValue = "By tapping Continue, I authorize PayFlow to verify my debit card information, and I understand that PayFlow will keep my debit card on file.",
        key = "debit_card_education_disclaimer_text",
        sourceType = abTestingForE28()
    )

    override val e28DisclaimerLearnMoreLinkText by Configurable(
        defaultValue = "Learn more",
        key = "debit_card_education_subtitle_learn_more_link_text",
        sourceType = abTestingForE28()
    )

    private val timeWindowInHours by Configurable(
        defaultValue = 48,
        key = "act_e03_waived_ls_fee_congrats_screen_time_window_in_hours",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * This must stay declared above actE29Enabled and every other e29 property. Their initialisers
     * call abTestingForE29(), which reads e29SourceKey, and Kotlin initialises properties in
     * declaration order. If this line moves below them, that read finds the delegate field still
     * unset and throws a NullPointerException while the class is constructed.
     */
    private val e29SourceKey by Configurable(
        defaultValue = "act-e29_trusted_debit_card_android",
        key = "act_e29_android_optimizely_flag_feature_key",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    /**
     * The bare key "enabled" is looked up in the e29 ABTesting source, not in DynamicContent. Its
     * default of false keeps e29 off when no value arrives.
     */
    override val actE29Enabled by Configurable(
        defaultValue = false,
        key = "enabled",
        sourceType = abTestingForE29()
    )

    override val e29LearnMoreLink by Configurable(
        defaultValue = "Learn more",
        key = "e29_learn_more_link",
        sourceType = abTestingForE29()
    )

    override val e29HelpDialogTitle by Configurable(
        defaultValue = "Are you sure?",
        key = "e29_help_dialog_title",
        sourceType = abTestingForE29()
    )

    override val e29HelpDialogDescriptionForNonRtpBanks by Configurable(
        defaultValue = "If you have a debit card, adding it helps provide faster access to your money. Otherwise, your transfers will take 1–2 business days.",
        key = "e29_help_dialog_description_for_non_rtp_banks",
        sourceType = abTestingForE29()
    )

    override val e29HelpDialogDescriptionForRtpBanks by Configurable(
        defaultValue = "If you have a debit card, adding it helps provide the most reliable access to your earnings, even if your bank has delays or downtime.",
        key = "e29_help_dialog_description_for_rtp_banks",
        sourceType = abTestingForE29()
    )

    override val e29AddDebitCardButton by Configurable(
        defaultValue = "Add debit card",
        key = "e29_add_debit_card_button",
        sourceType = abTestingForE29()
    )

    override val e29AddDebitCardScreenDescriptionForNonRtp by Configurable(
        defaultValue = "This gives you access to Lightning Speed for faster transfers. It may also be used for Cash Out repayments. Learn more.",
        key = "e29_add_debit_card_screen_description_non_rtp",
        sourceType = abTestingForE29()
    )

    override val e29AddDebitCardScreenDescriptionForRtp by Configurable(
        defaultValue = "This helps keep transfers quick and reliable, even if your bank has delays or downtime. It may also be used for your Cash Out repayments. Learn more.",
        key = "e29_add_debit_card_screen_description_rtp",
        sourceType = abTestingForE29()
    )

    override val e29SkipForNowButton by Configurable(
        defaultValue = "Skip for now",
        key = "e29_skip_for_now_button",
        sourceType = abTestingForE29()
    )

    override val e29LearnMoreRtpDescription by Configurable(
        defaultValue = "Your debit card serves as a backup method to settle your Cash Outs, which helps keep your account in good standing to access your earnings when you need it.",
        key = "e29_learn_more_rtp_description",
        sourceType = abTestingForE29()
    )

    override val e29LearnMoreNonRtpTitle by Configurable(
        defaultValue = "Why are debit card transfers faster than bank transfers?",
        key = "e29_learn_more_non_rtp_title",
        sourceType = abTestingForE29()
    )

    override val e29LearnMoreNonRtpAchDescription by Configurable(
        defaultValue = "Traditional bank ACH transfers are free, but they take 1–3 days because they only process on business days.",
        key = "e29_learn_more_non_rtp_ach_description",
        sourceType = abTestingForE29()
    )

    override val e29LearnMoreNonRtpDebitDescription by Configurable(
        defaultValue = "Using your debit card allows us to send your money faster through instant payment networks. These transfers cost more to process, so there's a small fee to keep this feature available. See pricing.",
        key = "e29_learn_more_non_rtp_debit_description",
        sourceType = abTestingForE29()
    )

    override val e29LearnMoreSeePricingLink by Configurable(
        defaultValue = "See pricing.",
        key = "e29_learn_more_see_pricing_link",
        sourceType = abTestingForE29()
    )

    override val ralvoRioFeeTableLink by Configurable(
        defaultValue = "https://www.lender.example/privacyandterms/terms-of-service/fees",
        key = "ralvoRioFeeTableLink",
        sourceType = ConfigurationSourceType.DynamicContent
    )

    // A/B test source whose flag key is itself remotely configured.
    fun abTestingForE29() = ConfigurationSourceType.ABTesting(e29SourceKey)

    /**
     * Unlike e29, the flag key here is a fixed literal. fetchLatest = true is passed only for e28.
     * Because this runs per property, changing it here affects every e28 text at once.
     */
    private fun abTestingForE28() = ConfigurationSourceType.ABTesting(
        key = "snwb-e28_debit_card_entry_education",
        fetchLatest = true
    )

    /**
     * An empty companion still permits extension members on
     * LightningSpeedConfigVarsImpl.Companion. Removing it breaks any such extension.
     */
    companion object
}

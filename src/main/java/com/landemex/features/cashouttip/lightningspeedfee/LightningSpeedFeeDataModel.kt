package com.landemex.features.cashouttip.lightningspeedfee

import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.tools.configuration.Configurable

/**
 * Every value below is an A/B-tested Configurable with `shouldLogExposures = true`. The private
 * constants group values by subject key, and each property reads its `configurableName` under the
 * key declared just above it.
 */
object LightningSpeedFeeDataModel {

    private const val LS_FEE_FEATURE_KEY =
        "lightningSpeedFee_android"
    /**
     * "enabled" is also the name read at the other switches below. Those reads differ only by
     * subject key, so moving a property to another key reads that group's switch instead.
     */
    val lightingSpeedFeeEnabled
            by Configurable(
                fallbackValue = false,
                configurableName = "enabled",
                configurationSource = ABTesting(
                    defaultSubjectKey = LS_FEE_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )

    /**
     * Amount is in cents, so the fallback of 200 is $2.00. No type is declared here, so it comes
     * from the delegate's fallback: writing 200.0 instead of 200 would change it from an integer.
     */
    val waiveThresholdTipAmountInCents
            by Configurable(
                fallbackValue = 200,
                configurableName = "waiveThresholdTipAmountInCents",
                configurationSource = ABTesting(
                    defaultSubjectKey = LS_FEE_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )

    /**
     * Rate as a fraction, not a percent. 0.055 is 5.5%, so a $50.00 (5000-cent) amount gives 275
     * cents. A configured value of 5.5 would mean 550%.
     */
    val waiveThresholdTipRate
            by Configurable(
                fallbackValue = 0.055,
                configurableName = "waiveThresholdTipRate",
                configurationSource = ABTesting(
                    defaultSubjectKey = LS_FEE_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )

    /**
     * This group holds the education text shown for the fee update. Its "enabled" switch is
     * separate from the one at the feature key above.
     */
    private const val LSF_UPDATE_FEATURE_KEY =
        "lightningSpeedFee_feeUpdate_android"
    val educationEnabled: Boolean
            by Configurable(
                fallbackValue = false,
                configurableName = "enabled",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_UPDATE_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    val educationTagLine: String
            by Configurable(
                fallbackValue = "LET'S HELP THOSE IN NEED",
                configurableName = "tagline",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_UPDATE_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    val educationHeader: String
            by Configurable(
                fallbackValue = "Updates to Lightning Speed",
                configurableName = "header",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_UPDATE_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    val educationBody: String
            by Configurable(
                fallbackValue = "To keep Acmepay available to those in need, we\u2019re asking our members to contribute a\n{fee_amount} fee when using Lightning Speed.\n\nYou can still cash out without a fee by choosing Regular Speed.",
                configurableName = "body",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_UPDATE_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    val educationButtonText: String
            by Configurable(
                fallbackValue = "GOT IT",
                configurableName = "buttonText",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_UPDATE_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )

    /**
     * Both this banner and the custom-tip banner use the same fallback text, but each reads its
     * own subject key and name. Changing one never changes the other.
     */
    private const val LSF_PIF_CURRENCY_BANNER_FEATURE_KEY =
        "lightningSpeedFee_pifCurrencyBanner_android"
    val pifCurrencyBannerEnabled: Boolean
            by Configurable(
                fallbackValue = false,
                configurableName = "enabled",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_PIF_CURRENCY_BANNER_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    /**
     * Holds two tokens, `{tip_amount}` and `{fee_amount}`. Configured text should keep both names.
     */
    val pifCurrencyBannerText: String
            by Configurable(
                fallbackValue = "Your {tip_amount} tip covers the {fee_amount} Lightning Speed fee. Fee waived at cash out.",
                configurableName = "bannerText",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_PIF_CURRENCY_BANNER_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )

    /**
     * Unlike the other constants, this name has no `_FEATURE_KEY` suffix, but it is used the same
     * way as a subject key.
     */
    private const val LSF_TRANSFER_METHOD =
        "lightningSpeedFee_transferMethod_android"
    val lightingSpeedFeeTransferMethodEnabled: Boolean
            by Configurable(
                fallbackValue = false,
                configurableName = "enabled",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_TRANSFER_METHOD,
                    shouldLogExposures = true
                )
            )
    /**
     * "header" is also read under the update and confirmation keys. Each read resolves against its
     * own subject key.
     */
    val transferMethodTitle: String
            by Configurable(
                fallbackValue = "Choose Transfer Speed",
                configurableName = "header",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_TRANSFER_METHOD,
                    shouldLogExposures = true
                )
            )
    /**
     * `{fee_amount}` token. Configured text should keep it.
     */
    val lightingSpeedFeeTransferMethodHeader: String
            by Configurable(
                fallbackValue = "Lightning Speed - {fee_amount}",
                configurableName = "feeHeader",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_TRANSFER_METHOD,
                    shouldLogExposures = true
                )
            )
    val lightingSpeedFeeTransferMethodSubHeader: String
            by Configurable(
                fallbackValue = "Up to 1 hour",
                configurableName = "feeSubheader",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_TRANSFER_METHOD,
                    shouldLogExposures = true
                )
            )
    /**
     * "ach" names the regular-speed option, shown next to the Lightning Speed option from the
     * header above.
     */
    val achTransferMethodHeader: String
            by Configurable(
                fallbackValue = "Regular Speed - Free",
                configurableName = "achHeader",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_TRANSFER_METHOD,
                    shouldLogExposures = true
                )
            )
    val achTransferMethodSubHeader: String
            by Configurable(
                fallbackValue = "1-3 days",
                configurableName = "achSubheader",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_TRANSFER_METHOD,
                    shouldLogExposures = true
                )
            )
    val lightingSpeedFeeMethodTransferExplanationTitle: String
            by Configurable(
                fallbackValue = "What is the Lightning Speed fee?",
                configurableName = "infoPreview",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_TRANSFER_METHOD,
                    shouldLogExposures = true
                )
            )
    val lightingSpeedFeeMethodTransferExplanationBody: String
            by Configurable(
                fallbackValue = "The optional Lightning Speed transfer fee keeps Acmepay running. Transfer speed depends on your bank and could take up to 1 hour. Other restrictions and/or third party fees may apply.",
                configurableName = "infoBodyText",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_TRANSFER_METHOD,
                    shouldLogExposures = true
                )
            )
    val transferExplanationButton: String
            by Configurable(
                fallbackValue = "COMPLETE CASH OUT",
                configurableName = "primaryButtonText",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_TRANSFER_METHOD,
                    shouldLogExposures = true
                )
            )

    /**
     * This key has its own "enabled" switch. The banner text below is read from it whether or not
     * the pay-it-forward banner switch is on.
     */
    private const val LSF_CUSTOM_TIP_BANNER_FEATURE_KEY =
        "lightningSpeedFee_customTipFeeUpsell_android"
    val customTipBannerEnabled: Boolean
            by Configurable(
                fallbackValue = false,
                configurableName = "enabled",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_CUSTOM_TIP_BANNER_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    /**
     * Same two tokens as the pay-it-forward banner text. Configured text should keep both names.
     */
    val customTipBannerText: String
            by Configurable(
                fallbackValue = "Your {tip_amount} tip covers the {fee_amount} Lightning Speed fee. Fee waived at cash out.",
                configurableName = "tipUpsellText",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_CUSTOM_TIP_BANNER_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )

    /**
     * This group has no "enabled" switch of its own. Only text is read from this key.
     */
    private const val LSF_CONFIRMATION_FEATURE_KEY =
        "lightningSpeedFee_confirmation_android"
    val confirmationBreakdownSheetPreview: String
            by Configurable(
                fallbackValue = "Debit on payday",
                configurableName = "breakdownSheetPreview",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_CONFIRMATION_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    val confirmationBreakdownSheetTitle: String
            by Configurable(
                fallbackValue = "Cash Out Summary",
                configurableName = "breakdownSheetTitle",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_CONFIRMATION_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    /**
     * The high-tip and low-tip disclaimers are separate values. Which one applies is not decided
     * here.
     */
    val confirmationHighTipDisclaimer: String
            by Configurable(
                fallbackValue = "*Lightning Speed transfer fee was covered by your tip. Transfer speed depends on your bank and could take up to 1 hour.",
                configurableName = "highTipDisclaimer",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_CONFIRMATION_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    val confirmationLowTipDisclaimer: String
            by Configurable(
                fallbackValue = "Transfer speed depends on your bank and could take up to 1 hour.",
                configurableName = "lowTipDisclaimer",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_CONFIRMATION_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    val confirmationButtonText: String
            by Configurable(
                fallbackValue = "GOT IT",
                configurableName = "confirmationButtonText",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_CONFIRMATION_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    /**
     * `{cashout_amount}` token. Configured text should keep it.
     */
    val confirmationHeader: String
            by Configurable(
                fallbackValue = "{cashout_amount} coming at you at Lightning Speed!",
                configurableName = "header",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_CONFIRMATION_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    val confirmationZeroTipSubHeader: String
            by Configurable(
                fallbackValue = "We'll let you know when there's another chance to pay it forward.",
                configurableName = "zeroTipSubHeader",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_CONFIRMATION_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )
    /**
     * `{number_of_people}` token. Configured text should keep it.
     */
    val confirmationPifCelebrationMessage: String
            by Configurable(
                fallbackValue = "You're a giver! You paid it forward to {number_of_people}.",
                configurableName = "pifCelebrationMessage",
                configurationSource = ABTesting(
                    defaultSubjectKey = LSF_CONFIRMATION_FEATURE_KEY,
                    shouldLogExposures = true
                )
            )

}

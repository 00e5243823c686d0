/*
 * Groups the switches, thresholds and display text for a Lightning Speed fee feature into one
 * object, each property delegated to a Configurable built from a starting literal, a key name and
 * an ABTesting source. The properties fall into six groups, one per private feature-key constant,
 * and each group's key names are passed alongside that group's feature key. So the same key name,
 * such as "enabled" or "header", recurs across groups and is told apart only by the feature key
 * next to it. Nothing here combines the values; callers read the properties directly and handle
 * any brace tokens left in the strings.
 */
package com.landemex.features.cashouttip.lightningspeedfee

import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.tools.configuration.Configurable

/**
 * As a Kotlin object this is created on first access to any member, so all its Configurable
 * delegates are constructed at that point rather than at app start.
 */
object LightningSpeedFeeDataModel {

    /**
     * Shared by the three properties below; changing this constant changes the ABTesting argument
     * for all three at once.
     */
    private const val LS_FEE_FEATURE_KEY =
        "lightningSpeedFee_android"
    /**
     * This group declares no property types, so Boolean is inferred here from the false literal;
     * the two threshold values below are inferred the same way.
     */
    val lightingSpeedFeeEnabled
            by Configurable(
                false,
                "enabled",
                ABTesting(
                    LS_FEE_FEATURE_KEY,
                    true
                )
            )

    /**
     * Inferred as Int from the 200 literal and, by its name, counted in cents; writing 200L or 2.0
     * instead would change the type every caller sees.
     */
    val waiveThresholdTipAmountInCents
            by Configurable(
                200,
                "waiveThresholdTipAmountInCents",
                ABTesting(
                    LS_FEE_FEATURE_KEY,
                    true
                )
            )

    /**
     * Inferred as Double from 0.055; nothing in this object relates it to the cents threshold
     * above, so how the two are combined is left to whoever reads them.
     */
    val waiveThresholdTipRate
            by Configurable(
                0.055,
                "waiveThresholdTipRate",
                ABTesting(
                    LS_FEE_FEATURE_KEY,
                    true
                )
            )

    /**
     * Feature key for the education content, whose "enabled" key name matches the first group's
     * and is separated from it only by this constant.
     */
    private const val LSF_UPDATE_FEATURE_KEY =
        "lightningSpeedFee_feeUpdate_android"
    /**
     * Unlike the first group, properties from here on declare their types explicitly, so a literal
     * of the wrong type fails to compile instead of silently changing the property's type.
     */
    val educationEnabled: Boolean
            by Configurable(
                false,
                "enabled",
                ABTesting(
                    LSF_UPDATE_FEATURE_KEY,
                    true
                )
            )
    val educationTagLine: String
            by Configurable(
                "LET'S HELP THOSE IN NEED",
                "tagline",
                ABTesting(
                    LSF_UPDATE_FEATURE_KEY,
                    true
                )
            )
    val educationHeader: String
            by Configurable(
                "Updates to Lightning Speed",
                "header",
                ABTesting(
                    LSF_UPDATE_FEATURE_KEY,
                    true
                )
            )
    val educationBody: String
            by Configurable(
                "To keep Acmepay available to those in need, we\u2019re asking our members to contribute a\n{fee_amount} fee when using Lightning Speed.\n\nYou can still cash out without a fee by choosing Regular Speed.",
                "body",
                ABTesting(
                    LSF_UPDATE_FEATURE_KEY,
                    true
                )
            )
    val educationButtonText: String
            by Configurable(
                "GOT IT",
                "buttonText",
                ABTesting(
                    LSF_UPDATE_FEATURE_KEY,
                    true
                )
            )

    /**
     * This banner group pairs one "enabled" switch with a single text.
     */
    private const val LSF_PIF_CURRENCY_BANNER_FEATURE_KEY =
        "lightningSpeedFee_pifCurrencyBanner_android"
    val pifCurrencyBannerEnabled: Boolean
            by Configurable(
                false,
                "enabled",
                ABTesting(
                    LSF_PIF_CURRENCY_BANNER_FEATURE_KEY,
                    true
                )
            )
    /**
     * Same literal as customTipBannerText, but read under a different key name and feature key, so
     * the two can end up with different text.
     */
    val pifCurrencyBannerText: String
            by Configurable(
                "Your {tip_amount} tip covers the {fee_amount} Lightning Speed fee. Fee waived at cash out.",
                "bannerText",
                ABTesting(
                    LSF_PIF_CURRENCY_BANNER_FEATURE_KEY,
                    true
                )
            )

    /**
     * Used the same way as the other feature-key constants despite lacking their FEATURE_KEY
     * suffix.
     */
    private const val LSF_TRANSFER_METHOD =
        "lightningSpeedFee_transferMethod_android"
    val lightingSpeedFeeTransferMethodEnabled: Boolean
            by Configurable(
                false,
                "enabled",
                ABTesting(
                    LSF_TRANSFER_METHOD,
                    true
                )
            )
    /**
     * The key name "header" is also used by educationHeader and confirmationHeader, each under its
     * own feature key.
     */
    val transferMethodTitle: String
            by Configurable(
                "Choose Transfer Speed",
                "header",
                ABTesting(
                    LSF_TRANSFER_METHOD,
                    true
                )
            )
    /**
     * Holds a {fee_amount} token, like the education body, and sits alongside the free-transfer
     * header below.
     */
    val lightingSpeedFeeTransferMethodHeader: String
            by Configurable(
                "Lightning Speed - {fee_amount}",
                "feeHeader",
                ABTesting(
                    LSF_TRANSFER_METHOD,
                    true
                )
            )
    val lightingSpeedFeeTransferMethodSubHeader: String
            by Configurable(
                "Up to 1 hour",
                "feeSubheader",
                ABTesting(
                    LSF_TRANSFER_METHOD,
                    true
                )
            )
    /**
     * The free-transfer counterpart to the two Lightning Speed transfer-method strings above.
     */
    val achTransferMethodHeader: String
            by Configurable(
                "Regular Speed - Free",
                "achHeader",
                ABTesting(
                    LSF_TRANSFER_METHOD,
                    true
                )
            )
    val achTransferMethodSubHeader: String
            by Configurable(
                "1-3 days",
                "achSubheader",
                ABTesting(
                    LSF_TRANSFER_METHOD,
                    true
                )
            )
    val lightingSpeedFeeMethodTransferExplanationTitle: String
            by Configurable(
                "What is the Lightning Speed fee?",
                "infoPreview",
                ABTesting(
                    LSF_TRANSFER_METHOD,
                    true
                )
            )
    val lightingSpeedFeeMethodTransferExplanationBody: String
            by Configurable(
                "The optional Lightning Speed transfer fee keeps Acmepay running. Transfer speed depends on your bank and could take up to 1 hour. Other restrictions and/or third party fees may apply.",
                "infoBodyText",
                ABTesting(
                    LSF_TRANSFER_METHOD,
                    true
                )
            )
    val transferExplanationButton: String
            by Configurable(
                "COMPLETE CASH OUT",
                "primaryButtonText",
                ABTesting(
                    LSF_TRANSFER_METHOD,
                    true
                )
            )

    /**
     * Custom tip upsell group: one switch and one text, matching the pay-it-forward banner group
     * in shape.
     */
    private const val LSF_CUSTOM_TIP_BANNER_FEATURE_KEY =
        "lightningSpeedFee_customTipFeeUpsell_android"
    val customTipBannerEnabled: Boolean
            by Configurable(
                false,
                "enabled",
                ABTesting(
                    LSF_CUSTOM_TIP_BANNER_FEATURE_KEY,
                    true
                )
            )
    /**
     * Read under the key name "tipUpsellText", not "bannerText", even though its literal matches
     * pifCurrencyBannerText.
     */
    val customTipBannerText: String
            by Configurable(
                "Your {tip_amount} tip covers the {fee_amount} Lightning Speed fee. Fee waived at cash out.",
                "tipUpsellText",
                ABTesting(
                    LSF_CUSTOM_TIP_BANNER_FEATURE_KEY,
                    true
                )
            )

    /**
     * The confirmation group is the only group with no "enabled" property, so nothing here
     * switches it on or off.
     */
    private const val LSF_CONFIRMATION_FEATURE_KEY =
        "lightningSpeedFee_confirmation_android"
    val confirmationBreakdownSheetPreview: String
            by Configurable(
                "Debit on payday",
                "breakdownSheetPreview",
                ABTesting(
                    LSF_CONFIRMATION_FEATURE_KEY,
                    true
                )
            )
    val confirmationBreakdownSheetTitle: String
            by Configurable(
                "Cash Out Summary",
                "breakdownSheetTitle",
                ABTesting(
                    LSF_CONFIRMATION_FEATURE_KEY,
                    true
                )
            )
    /**
     * One of two disclaimers that differ by tip level; which one is shown is not decided in this
     * object.
     */
    val confirmationHighTipDisclaimer: String
            by Configurable(
                "*Lightning Speed transfer fee was covered by your tip. Transfer speed depends on your bank and could take up to 1 hour.",
                "highTipDisclaimer",
                ABTesting(
                    LSF_CONFIRMATION_FEATURE_KEY,
                    true
                )
            )
    /**
     * Unlike the high-tip text, this one says nothing about the fee being covered.
     */
    val confirmationLowTipDisclaimer: String
            by Configurable(
                "Transfer speed depends on your bank and could take up to 1 hour.",
                "lowTipDisclaimer",
                ABTesting(
                    LSF_CONFIRMATION_FEATURE_KEY,
                    true
                )
            )
    val confirmationButtonText: String
            by Configurable(
                "GOT IT",
                "confirmationButtonText",
                ABTesting(
                    LSF_CONFIRMATION_FEATURE_KEY,
                    true
                )
            )
    /**
     * Holds a {cashout_amount} token, the only use of that token in this object.
     */
    val confirmationHeader: String
            by Configurable(
                "{cashout_amount} coming at you at Lightning Speed!",
                "header",
                ABTesting(
                    LSF_CONFIRMATION_FEATURE_KEY,
                    true
                )
            )
    val confirmationZeroTipSubHeader: String
            by Configurable(
                "We'll let you know when there's another chance to pay it forward.",
                "zeroTipSubHeader",
                ABTesting(
                    LSF_CONFIRMATION_FEATURE_KEY,
                    true
                )
            )
    /**
     * Holds a {number_of_people} token that nothing in this object fills in.
     */
    val confirmationPifCelebrationMessage: String
            by Configurable(
                "You're a giver! You paid it forward to {number_of_people}.",
                "pifCelebrationMessage",
                ABTesting(
                    LSF_CONFIRMATION_FEATURE_KEY,
                    true
                )
            )

}

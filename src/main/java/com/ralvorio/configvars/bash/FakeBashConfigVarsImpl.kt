/*
 * Implements BashConfigVars with fixed values set once at construction, with no Configurable
 * delegate and no outside source, so reads never change. Each String equals its own property's
 * name, so any displayed text shows which property supplied it, and none of these strings carries
 * the curly-brace tokens that the real copy has. Numbers and flags partly match
 * BashConfigVarsImpl's defaults and partly differ, as noted on each.
 */
package com.ralvorio.configvars.bash

internal class FakeBashConfigVarsImpl : BashConfigVars {
    override val promoTitle: String = "promoTitle"
    override val promoDescription: String = "promoDescription"
    override val promoCta: String = "promoCta"
    override val coreBalanceShieldSimpleTipTitle: String = "coreBalanceShieldSimpleTipTitle"
    override val coreBalanceShieldSimpleTipDescription: String = "coreBalanceShieldSimpleTipDescription"
    override val coreBalanceShieldSimpleTipPrimaryCta: String = "coreBalanceShieldSimpleTipPrimaryCta"
    /**
     * 10000 cents here against 1300 in BashConfigVarsImpl, so the fake allows a far larger tip
     * maximum than the real default.
     */
    override val coreBalanceShieldSimpleTipMaxAmountInCents: Int = 10000
    override val coreBalanceShieldSimpleTipMaxAmountErrorDescription: String = "coreBalanceShieldSimpleTipMaxAmountErrorDescription"
    /**
     * True here, while BashConfigVarsImpl defaults the same property to false.
     */
    override val coreBalanceShieldShowNewACHOptionSheet: Boolean = true
    /**
     * Not JSON text, unlike the real default array, so anything that parses this property gets a
     * plain word instead of transfer options.
     */
    override val coreBalanceShieldTransferMethodOptions: String = "coreBalanceShieldTransferMethodOptions"
    override val coreBalanceShieldTransferAuthorizationAgreementUrl: String = "coreBalanceShieldTransferAuthorizationAgreementUrl"

    /**
     * Not an override, so it is reachable only on this class. It must stay declared above
     * coreBalanceShieldTipOptions: property initializers run in declaration order, and moving it
     * below would make that property read it before its initializer has run.
     */
    val tipOptions = listOf(100, 200, 300, 400, 500)
    override val coreBalanceShieldConfirmSheetFooter: String = "coreBalanceShieldConfirmSheetFooter"
    override val coreBalanceShieldConfirmSheetFooterEFTAgreement: String = "coreBalanceShieldConfirmSheetFooterEFTAgreement"
    /**
     * Both flags are false, matching BashConfigVarsImpl's defaults.
     */
    override val enabled: Boolean = false
    override val callNewEndpointEnabled: Boolean = false
    override val automaticTransferDescription: String = "automaticTransferDescription"
    override val automaticTransferDescriptionEnrolledWithoutFee: String = "automaticTransferDescriptionEnrolledWithoutFee"
    /**
     * Not a timestamp, unlike the ISO-8601 default in BashConfigVarsImpl, so code that parses this
     * property as a date will not get one.
     */
    override val feeCutoffDate: String = "feeCutoffDate"
    override val coreBalanceShieldBannerTitle: String = "coreBalanceShieldBannerTitle"
    override val coreBalanceShieldBannerDescription: String = "coreBalanceShieldBannerDescription"
    override val coreBalanceShieldBannerCta: String = "coreBalanceShieldBannerCta"
    override val coreBalanceShieldConfirmSheetTitle: String = "coreBalanceShieldConfirmSheetTitle"
    override val coreBalanceShieldConfirmSheetDescription: String = "coreBalanceShieldConfirmSheetDescription"
    override val coreBalanceShieldConfirmSheetDescriptionWithAch: String = "coreBalanceShieldConfirmSheetDescriptionWithAch"
    override val coreBalanceShieldConfirmSheetPrimaryCta: String = "coreBalanceShieldConfirmSheetPrimaryCta"
    override val coreBalanceShieldEnrollmentErrorBannerTitle: String = "coreBalanceShieldEnrollmentErrorBannerTitle"
    override val coreBalanceShieldEnrollmentErrorBannerDescription: String = "coreBalanceShieldEnrollmentErrorBannerDescription"
    override val coreBalanceShieldForceUpgradeTitle: String = "coreBalanceShieldForceUpgradeTitle"
    override val coreBalanceShieldForceUpgradeDescription: String = "coreBalanceShieldForceUpgradeDescription"
    override val coreBalanceShieldForceUpgradeCallToAction: String = "coreBalanceShieldForceUpgradeCallToAction"
    override val coreBalanceShieldAlertSectionHeader: String = "coreBalanceShieldAlertSectionHeader"
    override val coreBalanceShieldAlertSwitchLabel: String = "coreBalanceShieldAlertSwitchLabel"
    override val coreBalanceShieldAlertSwitchDescription: String = "coreBalanceShieldAlertSwitchDescription"
    override val coreBalanceShieldTransferMethodSectionHeader: String = "coreBalanceShieldTransferMethodSectionHeader"
    override val coreBalanceShieldTipSectionHeader: String = "coreBalanceShieldTipSectionHeader"
    override val coreBalanceShieldCustomTipLabel: String = "coreBalanceShieldCustomTipLabel"
    override val coreBalanceShieldPrimaryCtaEnabled: String = "coreBalanceShieldPrimaryCtaEnabled"
    override val coreBalanceShieldPrimaryCtaDisabled: String = "coreBalanceShieldPrimaryCtaDisabled"
    override val coreBalanceShieldPendingFeeDescription: String = "coreBalanceShieldPendingFeeDescription"
    /**
     * These numbers match BashConfigVarsImpl's defaults, including the -1 minimum build number and
     * both alert thresholds.
     */
    override val coreBalanceShieldForceUpgradeMinimumBuildNumber: Int = -1
    /**
     * 400 is the fourth of the five tipOptions values here, so it still appears in the option
     * list.
     */
    override val coreBalanceShieldDefaultTipOption: Int = 400
    override val coreBalanceShieldBankBalanceDefaultAlertThresholdInCents: Int = 30_000
    override val coreBalanceShieldDefaultMaxAlertThresholdInCents: Int = 50_000
    /**
     * Returns the same list instance as tipOptions, which holds 100 through 500 in steps of 100
     * instead of the real default 200, 400, 600.
     */
    override val coreBalanceShieldTipOptions: List<Int> = tipOptions
    override val coreBalanceShieldCashOutMaxAmount: Int = 10000
    override val stayEnrolledBottomSheetTitle: String = "stayEnrolledBottomSheetTitle"
    override val stayEnrolledBottomSheetDescription: String = "stayEnrolledBottomSheetDescription"
    override val stayEnrolledBottomSheetDescriptionBoldedText: String = "stayEnrolledBottomSheetDescriptionBoldedText"
    override val stayEnrolledBottomSheetPrimaryCtaText: String = "stayEnrolledBottomSheetPrimaryCtaText"
    override val stayEnrolledBottomSheetSecondaryCtaText: String = "stayEnrolledBottomSheetSecondaryCtaText"
}

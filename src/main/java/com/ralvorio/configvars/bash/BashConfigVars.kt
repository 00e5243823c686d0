package com.ralvorio.configvars.bash

/**
 * The config values that features read, as FakeBashConfigVarsImpl and BashConfigVarsImpl serve them.
 */
interface BashConfigVars {
    val promoTitle: String
    val promoDescription: String
    val promoCta: String
    val coreBalanceShieldSimpleTipTitle: String
    val coreBalanceShieldSimpleTipDescription: String
    val coreBalanceShieldSimpleTipPrimaryCta: String
    val coreBalanceShieldSimpleTipMaxAmountInCents: Int
    val coreBalanceShieldSimpleTipMaxAmountErrorDescription: String
    val coreBalanceShieldShowNewACHOptionSheet: Boolean
    val coreBalanceShieldTransferMethodOptions: String
    val coreBalanceShieldTransferAuthorizationAgreementUrl: String
    val coreBalanceShieldConfirmSheetFooter: String
    val coreBalanceShieldConfirmSheetFooterEFTAgreement: String
    val enabled: Boolean
    val callNewEndpointEnabled: Boolean
    val automaticTransferDescription: String
    val automaticTransferDescriptionEnrolledWithoutFee: String
    val feeCutoffDate: String
    val coreBalanceShieldBannerTitle: String
    val coreBalanceShieldBannerDescription: String
    val coreBalanceShieldBannerCta: String
    val coreBalanceShieldConfirmSheetTitle: String
    val coreBalanceShieldConfirmSheetDescription: String
    val coreBalanceShieldConfirmSheetDescriptionWithAch: String
    val coreBalanceShieldConfirmSheetPrimaryCta: String
    val coreBalanceShieldEnrollmentErrorBannerTitle: String
    val coreBalanceShieldEnrollmentErrorBannerDescription: String
    val coreBalanceShieldForceUpgradeMinimumBuildNumber: Int
    val coreBalanceShieldForceUpgradeTitle: String
    val coreBalanceShieldForceUpgradeDescription: String
    val coreBalanceShieldForceUpgradeCallToAction: String
    val coreBalanceShieldDefaultTipOption: Int
    val coreBalanceShieldBankBalanceDefaultAlertThresholdInCents: Int
    val coreBalanceShieldDefaultMaxAlertThresholdInCents: Int
    val coreBalanceShieldTipOptions: List<Int>
    val coreBalanceShieldAlertSectionHeader: String
    val coreBalanceShieldAlertSwitchLabel: String
    val coreBalanceShieldAlertSwitchDescription: String
    val coreBalanceShieldTransferMethodSectionHeader: String
    val coreBalanceShieldTipSectionHeader: String
    val coreBalanceShieldCustomTipLabel: String
    val coreBalanceShieldPrimaryCtaEnabled: String
    val coreBalanceShieldPrimaryCtaDisabled: String
    val coreBalanceShieldCashOutMaxAmount: Int
    val coreBalanceShieldPendingFeeDescription: String
    val stayEnrolledBottomSheetTitle: String
    val stayEnrolledBottomSheetDescription: String
    val stayEnrolledBottomSheetDescriptionBoldedText: String
    val stayEnrolledBottomSheetPrimaryCtaText: String
    val stayEnrolledBottomSheetSecondaryCtaText: String
}

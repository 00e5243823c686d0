package com.ralvorio.configvars.lightningspeed

/**
 * The config values that features read, as FakeLightningSpeedConfigVars and LightningSpeedConfigVarsImpl serve them.
 */
interface LightningSpeedConfigVars {
    val unifiedDebitCardUpsellEnabled: Boolean
    val showScanCardFeature: Boolean
    val e28Title: String
    val e28SubTitleForRepayments: String
    val e28SubTitleForLightningSpeed: String
    val e28LearnMoreAboutChargeTitle: String
    val e28LearnMoreAboutChargeDescription: String
    val e28LearnMoreAboutTransferSpeedTitle: String
    val e28LearnMoreAboutTransferSpeedDescription: String
    val e28DisclaimerText: String
    val e28DisclaimerLearnMoreLinkText: String
    val actE29Enabled: Boolean
    val e29LearnMoreLink: String
    val e29HelpDialogTitle: String
    val e29HelpDialogDescriptionForNonRtpBanks: String
    val e29HelpDialogDescriptionForRtpBanks: String
    val e29AddDebitCardButton: String
    val e29AddDebitCardScreenDescriptionForNonRtp: String
    val e29AddDebitCardScreenDescriptionForRtp: String
    val e29SkipForNowButton: String
    val e29LearnMoreNonRtpTitle: String
    val e29LearnMoreNonRtpAchDescription: String
    val e29LearnMoreNonRtpDebitDescription: String
    val e29LearnMoreSeePricingLink: String
    val e29LearnMoreRtpDescription: String
    val ralvoRioFeeTableLink: String
}

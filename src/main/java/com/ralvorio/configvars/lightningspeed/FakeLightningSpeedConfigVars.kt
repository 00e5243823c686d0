/*
 * Test double for LightningSpeedConfigVars that returns fixed literals and does no configuration
 * lookup. Both feature switches and actE29Enabled read false. Every text property returns a short
 * string that can be recognised, either the word test followed by the property's meaning or the
 * property's own name. Each member is a getter over a constant, so every read gives the same
 * value, and tests can assert on exact copy.
 */
package com.ralvorio.configvars.lightningspeed

class FakeLightningSpeedConfigVars : LightningSpeedConfigVars {
    /**
     * unifiedDebitCardUpsellEnabled, showScanCardFeature and actE29Enabled all return false here,
     * so code under test sees those switches off whichever branch it would otherwise take.
     */
    override val unifiedDebitCardUpsellEnabled: Boolean get() = false
    override val showScanCardFeature: Boolean get() = false
    override val e28Title: String get() = "test e28 title"
    override val e28SubTitleForRepayments: String get() = "test e28 sub title"
    override val e28SubTitleForLightningSpeed: String get() = "test e28 sub title for lightning speed"
    /**
     * These four return their own property names, so a test can tell from the rendered text which
     * field supplied it.
     */
    override val e28LearnMoreAboutChargeTitle: String get() = "e28LearnMoreAboutChargeTitle"
    override val e28LearnMoreAboutChargeDescription: String get() = "e28LearnMoreAboutChargeDescription"
    override val e28LearnMoreAboutTransferSpeedTitle: String get() = "e28LearnMoreAboutTransferSpeedTitle"
    override val e28LearnMoreAboutTransferSpeedDescription: String get() = "e28LearnMoreAboutTransferSpeedDescription"
    override val e28DisclaimerText: String get() = "test e28 disclaimer text"
    override val e28DisclaimerLearnMoreLinkText: String get() = "test e28 disclaimer privacy link text"
    override val actE29Enabled: Boolean get() = false
    /**
     * The e29 texts still return non-empty values even though actE29Enabled is false, so tests get
     * copy regardless of that switch.
     */
    override val e29LearnMoreLink: String get() = "test e29 learn more link"
    override val e29HelpDialogTitle: String get() = "test e29 help dialog title"
    override val e29HelpDialogDescriptionForNonRtpBanks: String get() = "test e29 help dialog description"
    /**
     * Unlike its neighbours, this value has no test prefix.
     */
    override val e29HelpDialogDescriptionForRtpBanks: String get() = "Help dialog description"
    override val e29AddDebitCardButton: String get() = "test e29 add debit card button"
    override val e29AddDebitCardScreenDescriptionForNonRtp: String get() = "add debit card screen description for non rtp"
    override val e29AddDebitCardScreenDescriptionForRtp: String get() = "add debit card screen description for rtp"
    override val e29SkipForNowButton: String get() = "test e29 skip for now button"
    override val e29LearnMoreNonRtpTitle: String get() = "test e29 learn more non rtp title"
    override val e29LearnMoreNonRtpAchDescription: String get() = "test e29 learn more non rtp ach description"
    override val e29LearnMoreNonRtpDebitDescription: String get() = "test e29 learn more non rtp debit description"
    override val e29LearnMoreSeePricingLink: String get() = "test e29 learn more see pricing link"
    override val e29LearnMoreRtpDescription: String get() = "test e29 learn more rtp description"
    override val ralvoRioFeeTableLink: String get() = "https//test.com/url"
}

package com.ralvorio.configvars.bankExplainV2

/**
 * The config values that features read, as BankExplainV2ConfigVarsImpl serves them.
 */
interface BankExplainV2ConfigVars {
    val isActE26Enrolled: Boolean
    val isActE26Enabled: Boolean
    val isActE26V3Enabled: Boolean
    val isRalvoRioCardBankExplainerV2Enabled: Boolean
    val secondaryBulletPointsTitle: String
    val ctaText: String
    val headerText: String
    val smallerScreenBulletPointsContent: BankExplainV2ConfigDataModel.BulletPointsObject
    val subHeaderText: String
    val smallerHeaderText: String
    val smallerLearMoreButton: String
    val smallerBottomSheetTitle: String
    val smallerBottomSheetCtaText: String
    val smallerLegalText: String
    val smallerScreenCtaText: String
    val bulletPointsContent: BankExplainV2ConfigDataModel.BulletPointsObject
    val secondaryBulletPointsContent: BankExplainV2ConfigDataModel.BulletPointsObject
    val bulletPointsContentForCashOutLink: BankExplainV2ConfigDataModel.BulletPointsObject
    val secondaryBulletPointsTitleForCashOutLink: String
    fun getRalvoRioCardContent(): RalvoRioCardBankExplainContent
    fun getEarlyPayContent(): EarlyPayBankExplainerContent
    fun getCashOutLinkContent(): CashOutLinkBankExplainContent
}

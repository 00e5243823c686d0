package com.ralvorio.configvars.bankExplainV2

/**
 * The bank explainer's texts for the cash out link flow.
 */
data class CashOutLinkBankExplainContent(
    val headerText: String,
    val ctaText: String,
    val bulletPoints: BankExplainV2ConfigDataModel.BulletPointsObject,
    val secondaryTitle: String,
    val secondaryContent: BankExplainV2ConfigDataModel.BulletPointsObject,
)

package com.ralvorio.configvars.maxes

/**
 * The config values that features read, as MaxBoostConfigVarsImpl serves them.
 */
interface MaxBoostConfigVars {
    val requestScreenHeader: String
    val requestScreenBody: String
    val requestScreenMainButton: String
    val requestScreenSecButton: String
    val requestScreenImage: String
    val requestCampaign: String
    val requestScreenSharingMessage: String
    val responseScreenHeader: String
    val responseScreenBody: String
    val responseScreenBodyFormatKey: String
    val responseScreenApproveButton: String
    val responseScreenDenyButton: String
    val responseScreenImage: String
    val responseConfirmationScreenHeader: String
    val responseConfirmationScreenMessage: String
    val responseConfirmationMainButton: String
    val responseConfirmationScreenImage: String
    val validationNotEligibleBodyFormatKey: String
    val validationNotEligibleAction: String
    val validationExpiredHeader: String
    val validationExpiredBody: String
    val validationExpiredBodyBodyFormatKey: String
    val validationExpiredAction: String
    val unknownErrorHeader: String
    val unknownErrorBody: String
    val unknownErrorAction: String
    val apiErrorHeader: String
    val apiErrorBody: String
    val apiErrorAction: String
    val granterIncentivesHeader: String
    val granterIncentivesPrimaryText: String
    val granterIncentivesSecondaryText: String
    val granterIncentivesExplanation: String
    val noGrantsAvailableText: String
    val codeGenerationErrorHeader: String
    val codeGenerationErrorBody: String
    val requesterNotFoundHeader: String
    val requesterNotFoundBody: String
    val requesterIneligibleHeader: String
    val requesterIneligibleBody: String
    val granterRestoreFailedHeader: String
    val granterRestoreFailedBody: String
    val granterNotFoundHeader: String
    val granterNotFoundBody: String
    val granterIncentivesV2Enabled: Boolean
    val requesterTappedLinkHeader: String
    val requesterTappedLinkBody: String
    val maxBoostDeepLinkHost: String
    val dcmAdjustLinkDomain: String
    val dcmAdjustIosTracker: String
    val dcmAdjustAndroidTracker: String
    val dcmFallbackUrl: String
    val dcmRedirectUrl: String
    val dcmiOSRedirectUrl: String
    val dcmAndroidRedirectUrl: String
    val boostRequestKey: String
    val maxBoostAmountInCents: Int
    val enableDeeplink: Boolean
    val employerMaxBoostEnabled: Boolean
    val maxBoostHelpArticleUrl: String
    val employerMaxBoostRequestHomeStates: String
    val employerMaxBoostReceivedHomeState: String
    val boostRequestHeroCardCtaText: String
    val boostRequestHeroCardSecondaryCtaText: String
    val boostRequestHeroCardSecondaryCtaLinkText: String
    val webAppMaxBoostUrl: String
    fun isEnabled(): Boolean
    fun buildReferralUrl( campaignName: String, appHandoffLink: String, employerName: String, refCode: String ): String
}

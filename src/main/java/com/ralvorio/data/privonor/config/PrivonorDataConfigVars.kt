package com.ralvorio.data.privonor.config

import com.ralvorio.data.privonor.models.PrivonorLeaderboardVariant
import com.ralvorio.data.privonor.repo.uistate.PrivonorGameInfo

interface PrivonorDataConfigVars {
    /**
     * Flag to indicate if Leadeboard is enabled
     */
    val isLeaderboardEnabled: Boolean

    /**
     * flag to indicate if Side Hustle is enabled
     */
    val isSideHustleEnabled: Boolean

    /**
     * flag to indicate if we offer the 0$ reward
     */
    val isZeroDollarRewardEnabled: Boolean

    /**
     * flag to indicate if we offer the 0$ reward in the leadeboard
     */
    val isLeaderboardZeroDollarRewardEnabled: Boolean

    /**
     * flag to indicate if we are pausing the Recovery Mode
     */
    val isRecoveryModePaused: Boolean

    /**
     * boolean to indicates if the flow for single entitlement is disabled
     */
    val isSingleEntitlementFlowDisabled: Boolean

    /**
     * boolean to indicates if the weekly income is disabled
     */
    val isWeeklyIncomeDisabled: Boolean

    /**
     * frequency for the leaderboard refresh
     */
    val leaderboardRefreshFrequency: Long

    /**
     * frequency of the leadeboard data sync
     */
    val leaderboardSyncFrequency: Long

    /**
     * frequency to refresh the status of privonor withdrawal
     */
    val withdrawalStatusRefreshFrequency: Long

    /**
     * config var to hold the app id for privonor export
     */
    val privonorExportAppId: String

    /**
     * config var to hold the user defined tags for privonor
     */
    val privonorUserDefinedTags: String

    /**
     * config var to hold the  custom info (language and extra text) for privonor
     */
    val privonorCustomInfo: String

    /**
     * config to hold the custom shape card images language base
     */
    val customShapeCardImages: String

    /**
     * config var to hold the custom card (base text) for privonor
     */
    val privonorCustomCardText: String

    /**
     * config to hold the image url
     */
    val imageUrl: String

    /**
     * config var to hold the category Id for the side hustle
     */
    val sideHustleCategoryId: String

    /**
     * config var to hold the campaign ID for the side hustle
     */
    val sideHustleCampaignId: String

    /**
     * config var to hold the campaign ID for the leaderboard
     */
    val leaderboardCampaignId: String

    /**
     * config var to hold the categories to exclude from the side hustle card
     */
    val sideHustleExcludedCategories: List<@JvmSuppressWildcards Any?>

    /**
     * config var to hold the categories to filter by from the side hustle card
     */
    val sideHustleFilterCategories: List<@JvmSuppressWildcards Any?>

    /**
     * config var to hold the user defined tags for privonor leaderboard
     */
    val leaderboardUserDefinedTags: String

    /**
     * config var to hold the provider id of privonor
     */
    val privonorProviderId: String

    /**
     * config var to hold the provider secret of privonor
     */
    val privonorProviderSecret: String

    /**
     * config var to hold the leadeboard custom card images for multiple languages
     */
    val leaderboardCustomCardImages: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?>

    /**
     * config var to hold the mapping for css styles
     */
    val cssStylesMapping: String

    /**
     * config var to hold the highlight text of the leaderboard, help page
     */
    val leaderboardHelpHighlightText: String

    /**
     * config var to hold the first par. text of the leaderboard, help page
     */
    val leaderboardHelpFirstParagraph: String

    /**
     * config var to hold the second par. text of the leaderboard, help page
     */
    val leaderboardHelpSecondParagraph: String

    /**
     * config var to hold the third par. text of the leaderboard, help page
     */
    val leaderboardHelpThirdParagraph: String

    /**
     * config to hold the card images for multiple languages
     */
    val cardImages: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?>

    /**
     * config var to hold the multiple account leaderboard variant
     */
    val multipleAccountLeaderboardVariant: String

    /**
     * The only nullable member here, so callers must handle the case where no variant is set.
     */
    val leaderboardVariant: PrivonorLeaderboardVariant?

    /**
     * config var to hold the leaderboard 0$ second level
     */
    val leaderboardZeroDollarSecondLevel: String

    /**
     * config var to hold the leaderboard 0$ third level
     */
    val leaderboardZeroDollarThirdLevel: String

    /**
     * config var to hold the button for the congrats slide
     */
    val congratsSlideButton: String

    /**
     * config var to hold the slug for the leadeboard reward
     */
    val leaderboardRewardSlug: String

    /**
     * custom fees for privonor offer wall reward
     */
    val offerwallRewardCustomFees: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?>

    /**
     * QID for the offerwall reward
     */
    val offerwallRewardQid: String

    /**
     * config var to hold the quick connect link for Halo
     */
    val haloQuickConnectLink: String
    /**
     * config var to hold the page id for privonor offerwall
     */
    val offerwallPageId: String

    /**
     * config var to hold the url for the info of the minehub reward
     */
    val minehubRewardInfoUrl: String

    /**
     * config var to hold the quick connect link for the minehub
     */
    val minehubQuickConnectLink: String

    /**
     * config var to hold the custom description text of the leadeboard
     */
    val leaderboardCustomDescriptions: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?>

    /**
     * config var to hold the failure list from privonor for the earnings requests
     * It is going to split by "," when it is consumed
     */
    val earningsFailureList: String

    /**
     * config var to hold the leadeboard custom messages for multiple languages
     */
    val leaderboardCustomMessages: String

    /**
     * config var to hold the stream tag for post earning's CTA historic transaction
     */
    val postEarningsHistoricTransactionStreamTag: String

    /**
     * config var to hold the stream tag for post earning's CTA appliedProduct
     */
    val postEarningsAppliedProductStreamTag: String

    /**
     * config var to hold the offerwall stream tag for post earning's CTA appliedProduct (ralvorio_wallet_left_until_repayment)
     */
    val postEarningsOfferwallStreamTag: String

    /**
     * config var to hold the PostEarningsCtaType
     */
    val postEarningsCtaType: String

    /**
     * config var to hold the provider id of privonor
     */
    val privonorSdkProviderId: String

    /**
     * config var to hold the custom fees for limiting rewards only to the Fees listed
     */
    val limitedRewardCustomFees: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?>

    /**
     * config var to hold the custom fees for single rewards
     */
    val singleRewardCustomFees: Map<@JvmSuppressWildcards Any?, @JvmSuppressWildcards Any?>

    /**
     * config var to hold the list of slugs that should be excluded from the withdrawal status history logic
     */
    val withdrawalStatusExcludedSlugs: String

    /**
     * config var to gather the QID for the cash redeemable rewards
     */
    val cashRedeemableRewardsQid: String

    /**
     * config var to gather the QID for the multiple rewards
     */
    val multipleRewardsQid: String

    /**
     * config var to hold the privonor side hustel link when the side hustle is reversed
     */
    val reversedSideHustleLink: String

    /**
     * config var to hold the reverse side mobile web URL and Link to WebView
     */
    val reverseSideMobileWebUrl: String

    /**
     * whether Privonor is offered at all
     */
    val isPrivonorEnabled: Boolean

    /**
     * whether users registered from the holdout start are held out
     */
    val isHoldoutEnabled: Boolean

    /**
     * start of the holdout, epoch millis
     */
    val holdoutStartMillis: Long

    /**
     * whether the bonus campaign runs
     */
    val isBonusCampaignEnabled: Boolean

    /**
     * start of the bonus campaign, epoch millis
     */
    val bonusCampaignStartMillis: Long

    /**
     * end of the bonus campaign, epoch millis
     */
    val bonusCampaignEndMillis: Long

    /**
     * the campaign value filled into the banner texts
     */
    val bonusCampaignValue: String

    /**
     * bonus banner badge text, formatted with the campaign value
     */
    val bonusBannerBadgeFormat: String

    /**
     * bonus banner description start, formatted with the campaign value
     */
    val bonusBannerDescriptionPrefixFormat: String

    /**
     * bonus banner description end
     */
    val bonusBannerDescriptionSuffix: String

    /**
     * whether users without earnings may see the side hustle card
     */
    val isSideHustleCardForNewUsersEnabled: Boolean

    /**
     * games shown on the side hustle card
     */
    val sideHustleGames: List<PrivonorGameInfo>

    /**
     * side hustle card title
     */
    val sideHustleTitle: String

    /**
     * side hustle card button text
     */
    val sideHustleCta: String

    /**
     * side hustle card subtitle
     */
    val sideHustleSubtitle: String

    /**
     * side hustle card title for users with earnings
     */
    val sideHustleEarningsTitle: String

    /**
     * side hustle card button text for users with earnings
     */
    val sideHustleEarningsCta: String

    /**
     * side hustle card title while the bonus campaign runs
     */
    val sideHustleCampaignTitle: String

    /**
     * side hustle card button text while the bonus campaign runs
     */
    val sideHustleCampaignCta: String

    /**
     * side hustle card title for users with earnings while the bonus campaign runs
     */
    val sideHustleEarningsCampaignTitle: String

    /**
     * side hustle card button text for users with earnings while the bonus campaign runs
     */
    val sideHustleEarningsCampaignCta: String

    /**
     * subtitle of the earnings row on the home screen
     */
    val entitlementsRowText: String

    /**
     * promo card title
     */
    val promoCardTitle: String

    /**
     * promo card button text
     */
    val promoCardCtaText: String

    /**
     * promo card title for the stats leaderboard
     */
    val promoCardStatsTitle: String

    /**
     * promo card button text for the stats leaderboard
     */
    val promoCardStatsCta: String

    /**
     * promo card title for the top players leaderboard
     */
    val promoCardTopPlayersTitle: String

    /**
     * promo card button text for the top players leaderboard
     */
    val promoCardTopPlayersCta: String

    /**
     * landing screen title
     */
    val landingTitleText: String

    /**
     * landing screen subtitle
     */
    val landingSubtitleText: String

    /**
     * landing screen title with the top players leaderboard
     */
    val landingTitleTextLeaderboard: String

    /**
     * landing screen subtitle with the top players leaderboard
     */
    val landingSubtitleTextLeaderboard: String

    /**
     * landing screen title with the stats leaderboard
     */
    val landingTitleTextStats: String

    /**
     * landing screen subtitle with the stats leaderboard
     */
    val landingSubtitleTextStats: String

    /**
     * landing screen continue button text
     */
    val landingContinueCtaText: String

    /**
     * landing screen bullets, image asset to description
     */
    val landingBenefitBullets: Map<String, String>

    /**
     * age check sheet disclaimer
     */
    val ageVerificationDisclaimer: String

    /**
     * links in the age check disclaimer, text to url
     */
    val ageVerificationLinks: Map<String, String>

    /**
     * landing screen disclaimer
     */
    val landingDisclaimerText: String

    /**
     * links in the landing disclaimer, text to url
     */
    val landingDisclaimerLinkMap: Map<String, String>

    /**
     * steps of the learn more sheet
     */
    val learnMoreSteps: List<String>

    /**
     * questions and answers of the learn more sheet
     */
    val learnMoreFaqs: Map<String, String>

    /**
     * links in the learn more answers, text to url
     */
    val faqsLinkMap: Map<String, String>

    /**
     * earnings screen title, formatted with the amount earned
     */
    val earningsTitleFormat: String

    /**
     * earnings screen subtitle for users without savings
     */
    val earningsNotEnrolledSubtitle: String

    /**
     * earnings screen second subtitle line, formatted with the date the money is available
     */
    val earningsAvailableDateFormat: String

    /**
     * earnings screen subtitle for savings users, formatted with the savings jar name
     */
    val earningsSavingsSubtitleFormat: String

    /**
     * earnings screen button text
     */
    val earningsCtaText: String

    /**
     * savings button text for users without savings
     */
    val earningsNotEnrolledTysCtaText: String

    /**
     * savings button text for savings users
     */
    val earningsSavingsTysCtaText: String

    /**
     * earnings screen disclaimer
     */
    val earningsDisclaimerText: String

    /**
     * links in the earnings disclaimer, text to url
     */
    val earningsDisclaimerLinkMap: Map<String, String>

    /**
     * whether the Playtime SDK set-up is skipped when the SDK is already initialised with a user id
     */
    fun isSkipInitIfInitializedEnabled(): Boolean

    /**
     * whether concurrent Playtime SDK set-ups are joined into one
     */
    fun isConcurrencyProtectionEnabled(): Boolean

    /**
     * the hash the Playtime SDK is initialised with
     */
    fun getSdkHash(): String
}

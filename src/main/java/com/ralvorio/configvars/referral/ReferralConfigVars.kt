/*
 * Declares the read-only contract for the referral program: share and invite copy, landing, FAQ
 * and history text, URLs, feature flags, reward amounts and limits, plus refresh,
 * formatShareMessage and contactsSyncChunkSize. The only member with a body is
 * referrerRewardAmount. An implementation must supply everything else. The companion carries a
 * single mutable value, and any code that can see the interface can read or write it.
 */
package com.ralvorio.configvars.referral

import com.ralvorio.configvars.referral.model.ShareType
import com.ralvorio.configvars.referral.model.ui.ReferralLandingScreenText
import com.ralvorio.configvars.referral.model.ui.TipYourselfInfoModalText
import java.time.Duration

interface ReferralConfigVars {
    companion object {
        /**
         * Global mutable slot that starts as null. No member shown here reads or writes it, so its
         * meaning is set wholly by outside callers.
         */
        var cachedLong: Long? = null
    }

    val promoCampaignLimit: Int
    val isShareButtonEnabled: Boolean

    /**
     * Both the input and the result are nullable, so callers must handle a null message even when
     * they pass a package name.
     */
    fun formatShareMessage(packageName: String?): String?

    val shareTitle: String
    val shareBody: String
    val inviteButtonText: String
    val inviteHeader: String
    val isReferralProgramEnabled: Boolean
    val referralCode: String
    val dialogTitle: String
    val dialogBody: String
    val rewardCap: Int
    val minReferrals: Int
    val termsUrl: String
    val shareType: ShareType
    val tipYourselfInfoModalText: TipYourselfInfoModalText
    val landingPageUrl: String
    val landingPageTitle: String
    val landingPageSubtitle: String
    val isRewardBannerVisible: Boolean
    val rewardBannerText: String
    val rewardBannerRank: Int
    val smsMessage: String
    val isContactsSyncEnabled: Boolean

    fun refresh()

    val emailSubject: String
    val maxSharesPerDay: Int
    val emailBody: String
    val whatsAppMessage: String
    val shareFooter: String
    val copyLinkLabel: String
    val copyLinkSuccessText: String
    /**
     * This expiry is a Duration, while rewardExpiryMillis and campaignExpiryMillis are plain
     * Longs. Callers must convert before comparing them.
     */
    val referralExpiry: Duration
    val referralDepthLimit: Int
    val facebookShareText: String
    val twitterShareText: String
    val linkedInShareText: String
    val shareSheetTitle: String
    val qrCodeCaption: String
    val referrerNameFormat: String
    val heroImageUrl: String
    val isReferralBonusEnabled: Boolean
    val rewardCurrencyLabel: String
    val rewardExpiryMillis: Long
    val inviteeGreeting: String
    val inviteeFooter: String
    val onboardingTitle: String
    val onboardingBody: String
    val isHistoryVisible: Boolean
    val historyEmptyText: String
    val historyTitle: String
    /**
     * This property and referralStatusMap, rewardTiers and eligibleRegions use star projections,
     * so element types are unknown to callers and each element must be cast before use.
     */
    val referralHistory: List<*>
    val referralStatusMap: Map<*, *>
    val statusLabel: String
    val landingScreenText: ReferralLandingScreenText
    val statusDescription: String
    val errorMessage: String
    val retryLabel: String
    val supportUrl: String
    val supportLabel: String
    val isSupportChatEnabled: Boolean
    val supportHours: Int
    val privacyUrl: String
    val isPrivacyNoticeRequired: Boolean
    val rewardTiers: List<*>
    val eligibleRegions: List<*>
    val faqUrl: String
    /**
     * Default getter that returns whatever supportUrl holds, unless an implementation overrides
     * it.
     */
    val referrerRewardAmount: String get() = supportUrl
    val helpText: String
    val disclaimerText: String
    val isMultiProductEnabled: Boolean
    val isExitSurveyEnabled: Boolean
    val referredRewardAmount: String
    val referredCashOutRewardAmount: Int
    val referredEarlyPayRewardAmount: Int
    val referredRewardValue: Int
    val faqLink: String
    val yearlyRewardMax: Int
    val campaignExpiryMillis: Long
    val referralText: ReferralLandingScreenText
    val multiProductTermsPrefix: String
    val multiProductTermsLinks: List<String>
    val termsText: String
    val secondarySubheader: String
    val rewardsCtaLink: String
    val yourReferralCodeText: String
    val shareReferralLinkIntro: String
    val learnMore: String
    val multiProductLearnMore: String
    val faqTitle: String
    val faqIntro: String
    val firstFaqQuestion: String
    val firstFaqAnswer: String
    val secondFaqQuestion: String
    val secondFaqAnswer: String
    val rewardDescription: String
    val label: String

    /**
     * Declared as a function rather than a property, so an implementation may compute a fresh
     * value on every call.
     */
    fun contactsSyncChunkSize(): Int

    val isReferralSettingsEnabled: Boolean
    val referralSettingsTitle: String
    val promoMaxLimit: Int
    val maxPromoAmount: Int
    val promoMinExpenseLimit: Int
}

/*
 * Maps each promo card type to its ranking weight from the configured ranking config and, through
 * a companion function callable without an instance, to a string offer id used in analytics.
 * Several card types share one weight field or one offer id; the five referral types share the
 * "referral" offer id but each reads its own weight under promoWeights.referral. Both when
 * expressions have no else branch, so any new CardType value fails to compile until it is mapped
 * in each.
 */
package com.ralvorio.home.view.levelup.promocard

import com.ralvorio.configvars.cashout.PromoCardConfigVars
import com.ralvorio.configvars.cashout.models.PromoCardRankingConfig
import com.ralvorio.home.data.base.CardType
import javax.inject.Inject

class PromoCardOfferMapper @Inject constructor(
    promoCardConfigVars: PromoCardConfigVars,
) {

    /**
     * Read from the config vars on first access and then cached for this mapper's lifetime, so
     * later changes to the ranking configuration are not seen by this instance.
     */
    private val rankingConfigLazy by lazy { promoCardConfigVars.promoCardRankingConfiguration }
    /**
     * Public view of the cached config; every weight lookup below goes through it.
     */
    val rankingConfig: PromoCardRankingConfig
        get() = rankingConfigLazy

    /**
     * Returns the configured weight with no defaulting; LegacyPromoCardAnalyticsTracker reports it
     * as offerScore.
     */
    fun getPromoWeight(cardType: CardType): Int {
        return when (cardType) {
            CardType.QUORUM_IN_APP_CAMPAIGN_PROMO_CARD -> rankingConfig.promoWeights.quorumCampaign
            CardType.CASHOUT_PROMO_CARD -> rankingConfig.promoWeights.cashoutEnrollment
            // All four DD_ACCOUNT upgrade and incentive types score with the same
            // directDepositUpgrade weight, so weight alone cannot rank them apart.
            CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP,
            CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_KYC_PASSED,
            CardType.DD_ACCOUNT_INCENTIVE_PROMO_CARD,
            CardType.DD_ACCOUNT_INCENTIVE_UPGRADE_PROMO_CARD -> rankingConfig.promoWeights.directDepositUpgrade
            CardType.EARN_IN_CARD_ENROLLMENT_PROMO_CARD_VALUE_PROP -> rankingConfig.promoWeights.continuousPayEnrollment
            CardType.INCENTIVIZED_REFERRAL_REWARD_GRANTED -> rankingConfig.promoWeights.referral.referredRewardGranted
            // GO_PASS_PROMO_CARD shares the credit monitoring weight, and maps to the
            // credit-monitoring offer id below as well.
            CardType.GO_PASS_PROMO_CARD,
            CardType.CREDIT_MONITORING_PROMO_CARD -> rankingConfig.promoWeights.creditMonitoringEnrollment
            CardType.BASH_ENROLL_PROMO_CARD -> rankingConfig.promoWeights.balanceShieldEnrollment
            CardType.RECURRING_BILLS_PROMO_CARD -> rankingConfig.promoWeights.recurringBillsEnrollment
            CardType.CAR_INSURANCE_PROMO_CARD -> rankingConfig.promoWeights.autoInsuranceEnrollment
            // The downgrade explainer card reads ddUpgradeUnderThresholdHitsPPM, the weight paired
            // with the dd-upgrade-under-threshold offer id.
            CardType.DD_ACCOUNT_DOWNGRADE_EXPLAINER_PROMO_CARD -> rankingConfig.promoWeights.ddUpgradeUnderThresholdHitsPPM
            // Referral weights come from the nested referral block, one field per referral card
            // type.
            CardType.INCENTIVIZED_REFERRAL_REWARD_ELIGIBILITY_PENDING -> rankingConfig.promoWeights.referral.referredRewardEligibilityPending
            CardType.INCENTIVIZED_REFERRAL_INTRO -> rankingConfig.promoWeights.referral.incentive
            CardType.INCENTIVIZED_REFERRER_REWARD_ELIGIBLE -> rankingConfig.promoWeights.referral.referrerRewardEligible
            CardType.INCENTIVIZED_REFERRED_REWARD_ELIGIBLE -> rankingConfig.promoWeights.referral.referredRewardEligible
            CardType.FINANCIAL_IMPACT_PROMO_CARD -> rankingConfig.promoWeights.financialImpact
            // Both autopay types share autopayEnrollment here and the autopay offer id below.
            CardType.AUTOPAY_PROMO_CARD,
            CardType.AUTOPAY_CARD_FEES_PROMO_CARD -> rankingConfig.promoWeights.autopayEnrollment
            CardType.GPS_EARNINGS_PROMO_CARD -> rankingConfig.promoWeights.locationPermission
            CardType.PRIVONOR_PROMO_CARD -> rankingConfig.promoWeights.privonorEnrollment
            CardType.PERSONAL_LOAN_PROMO_CARD -> rankingConfig.promoWeights.personalLoanEnrollment
            // Both cashback reward types share one weight and one offer id.
            CardType.CASHBACK_REWARDS_ENROLLED_PROMO_CARD,
            CardType.CASHBACK_REWARDS_PROMO_CARD -> rankingConfig.promoWeights.cashbackRewardsEnrollment
            CardType.RECURRING_TRANSFER_OUT_PROMO_CARD -> rankingConfig.promoWeights.recurringTransferOutEnrollment
            CardType.AFFORDABLE_BENEFITS_PROMO_CARD -> rankingConfig.promoWeights.affordableBenefitsEnrollment
            CardType.PREVI_MOBILE_PROMO_CARD -> rankingConfig.promoWeights.previMobileEnrollment
            CardType.SAVINGS_V2 -> rankingConfig.promoWeights.savingsV2
            CardType.LAYOFF_PROTECTION_PROMO_CARD -> rankingConfig.promoWeights.layoffProtectionEnrollment
            // Scores with the financialImpact weight, like FINANCIAL_IMPACT_PROMO_CARD, though
            // getOfferId gives it its own social-impact id.
            CardType.SOCIAL_IMPACT_PROMO_CARD -> rankingConfig.promoWeights.financialImpact
            CardType.LIVE_PAY_WAITLIST_PROMO_CARD -> rankingConfig.promoWeights.livePayWaitlist
        }
    }

    companion object {
        /**
         * A lookup on the card type alone that needs no config; LegacyPromoCardAnalyticsTracker
         * calls it for both offerId and promotionSignature.
         */
        fun getOfferId(cardType: CardType): String {
            return when (cardType) {
                CardType.QUORUM_IN_APP_CAMPAIGN_PROMO_CARD -> "quorum-campaign"
                CardType.CASHOUT_PROMO_CARD -> "cashout-enrollment"
                CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_VALUE_PROP,
                CardType.DD_ACCOUNT_UPGRADE_PROMO_CARD_KYC_PASSED,
                CardType.DD_ACCOUNT_INCENTIVE_PROMO_CARD,
                CardType.DD_ACCOUNT_INCENTIVE_UPGRADE_PROMO_CARD -> "direct-deposit-upgrade"
                CardType.EARN_IN_CARD_ENROLLMENT_PROMO_CARD_VALUE_PROP -> "continuous-pay"
                // All five referral types collapse to one offer id, so analytics cannot tell them
                // apart by offerId alone.
                CardType.INCENTIVIZED_REFERRAL_REWARD_GRANTED,
                CardType.INCENTIVIZED_REFERRAL_REWARD_ELIGIBILITY_PENDING,
                CardType.INCENTIVIZED_REFERRAL_INTRO,
                CardType.INCENTIVIZED_REFERRER_REWARD_ELIGIBLE,
                CardType.INCENTIVIZED_REFERRED_REWARD_ELIGIBLE -> "referral"
                CardType.GO_PASS_PROMO_CARD,
                CardType.CREDIT_MONITORING_PROMO_CARD -> "credit-monitoring"
                CardType.BASH_ENROLL_PROMO_CARD -> "balance-shield"
                CardType.RECURRING_BILLS_PROMO_CARD -> "recurring-bills"
                CardType.CAR_INSURANCE_PROMO_CARD -> "auto-insurance"
                CardType.DD_ACCOUNT_DOWNGRADE_EXPLAINER_PROMO_CARD -> "dd-upgrade-under-threshold"
                CardType.FINANCIAL_IMPACT_PROMO_CARD -> "financial-impact"
                CardType.AUTOPAY_PROMO_CARD,
                CardType.AUTOPAY_CARD_FEES_PROMO_CARD -> "autopay"
                CardType.GPS_EARNINGS_PROMO_CARD -> "location-permission"
                CardType.PRIVONOR_PROMO_CARD -> "playtime-enrollment"
                CardType.PERSONAL_LOAN_PROMO_CARD -> "am-one-enrollment"
                CardType.CASHBACK_REWARDS_ENROLLED_PROMO_CARD,
                CardType.CASHBACK_REWARDS_PROMO_CARD -> "cashback-rewards-enrollment"
                CardType.RECURRING_TRANSFER_OUT_PROMO_CARD -> "recurring-transfer-out"
                CardType.AFFORDABLE_BENEFITS_PROMO_CARD -> "avibra-enrollment"
                CardType.PREVI_MOBILE_PROMO_CARD -> "previ-mobile-enrollment"
                CardType.SAVINGS_V2 -> "savings-v2"
                CardType.LAYOFF_PROTECTION_PROMO_CARD -> "layoff-protection-enrollment"
                CardType.SOCIAL_IMPACT_PROMO_CARD -> "social-impact"
                CardType.LIVE_PAY_WAITLIST_PROMO_CARD -> "livepay-waitlist"
            }
        }
    }
}

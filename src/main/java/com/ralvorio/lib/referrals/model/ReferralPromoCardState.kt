/*
 * States a referral promo card can show, from loading and pending eligibility to rewards that are
 * earned or granted. All amounts are Cents, and the single-reward states also give the recipient
 * type.
 */
package com.ralvorio.lib.referrals.model

import com.ralvorio.core.models.Cents
import com.ralvorio.data.referrals.model.incentivejars.JarRewardRecepientType

/**
 * Explaining the states for referral promo card
 */
sealed class ReferralPromoCardState {
    data object Loading : ReferralPromoCardState()

    data class EligibilityPending(val referredRewardAmount: Cents) : ReferralPromoCardState()

    data object IntroPromo : ReferralPromoCardState()

    /**
     * firstName is optional and defaults to null.
     */
    data class RewardGranted(
        val rewardRecipientType: JarRewardRecepientType,
        val rewardAmount: Cents,
        val firstName: String? = null
    ) : ReferralPromoCardState()

    data class EligibleForReward(
        val rewardRecipientType: JarRewardRecepientType,
        val rewardAmount: Cents
    ) : ReferralPromoCardState()

    /**
     * Sums up several granted referrals as a person count and one combined reward total.
     */
    data class MultipleReferralsGranted(
        val personCount: Int,
        val totalRewardAmount: Cents
    ) : ReferralPromoCardState()
}

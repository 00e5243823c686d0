/*
 * Describes the referral promo card as one of six closed cases, so a when over it can be
 * exhaustive. The concrete states are internal to the module, and all reward amounts are carried
 * as Cents.
 */
package com.ralvorio.referrals.homecard

import com.ralvorio.core.models.Cents
import com.ralvorio.data.referrals.model.incentivejars.JarRewardRecepientType

/**
 * A class to represent the different states for the Referral Card.
 */
sealed class ReferralPromoCardState {
    internal object IntroPromo : ReferralPromoCardState()
    /**
     * Only the referred reward amount is known here, with no recipient type yet.
     */
    internal data class EligibilityPending(val referredRewardAmount: Cents) : ReferralPromoCardState()
    internal data class EligibleForReward(val rewardRecepientType: JarRewardRecepientType, val rewardAmount: Cents) : ReferralPromoCardState()
    internal data class RewardGranted(val rewardRecepientType: JarRewardRecepientType, val rewardAmount: Cents) : ReferralPromoCardState()
    /**
     * Covers several referrals at once with a person count and one total amount, instead of a
     * single recipient type.
     */
    internal data class MultipleReferralsGranted(val personCount: Int, val totalRewardAmount: Cents) : ReferralPromoCardState()
    internal object Loading : ReferralPromoCardState()
}

package com.ralvorio.referrals.reward

import com.ralvorio.data.referrals.model.incentivejars.IncentiveJarReferralGrant

/**
 * The repository for the referral grant.
 */
interface ReferralGrantRepository {

    /**
     * Save the grant for later use.
     */
    fun saveIncentivizedReferralGrant(referralGrant: IncentiveJarReferralGrant)

    /**
     * Get the grant that was saved in the previous call to [saveIncentivizedReferralGrant].
     */
    fun getLatestIncentivizedReferralGrant(): IncentiveJarReferralGrant?

    /**
     * Clear the grant that was saved in the previous call to [saveIncentivizedReferralGrant].
     */
    fun clearIncentivizedReferralGrant()
}

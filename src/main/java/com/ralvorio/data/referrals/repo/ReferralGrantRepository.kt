/*
 * Contract for saving, reading and clearing one stored incentive-jar referral grant.
 */
package com.ralvorio.data.referrals.repo

import com.ralvorio.data.referrals.model.incentivejars.IncentiveJarReferralGrant

interface ReferralGrantRepository {

    fun saveIncentivizedReferralGrant(grant: IncentiveJarReferralGrant)

    fun getLatestIncentivizedReferralGrant(): IncentiveJarReferralGrant?

    fun clearIncentivizedReferralGrant()
}

/*
 * Contract for finding the promo campaign a user qualifies for, or null.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.configvars.referral.model.B2BIncentivePromoData

interface GetEligiblePromoDataUseCase {
    fun execute(): B2BIncentivePromoData?
}

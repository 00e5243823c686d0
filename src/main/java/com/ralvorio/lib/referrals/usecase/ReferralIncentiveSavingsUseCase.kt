/*
 * Contract: a suspending fetch of a congrats DTO or null, a suspending entry-point visibility
 * check, and non-suspending refresh and dismiss calls.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.data.referrals.model.IncentiveGrantedCongratsDto

interface ReferralIncentiveSavingsUseCase {

    suspend fun fetchReferralIncentive(): IncentiveGrantedCongratsDto?

    suspend fun isReferralEntryPointVisible(): Boolean

    fun refreshReferralIncentive()

    fun dismissReferralIncentive()

    companion object
}

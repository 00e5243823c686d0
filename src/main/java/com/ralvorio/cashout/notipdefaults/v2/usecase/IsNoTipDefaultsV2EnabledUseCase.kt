/*
 * Decides whether no-tip-defaults v2 applies to the current user from home products, referral
 * state and union-plus eligibility.
 */
package com.ralvorio.cashout.notipdefaults.v2.usecase

import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCase
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.ext.getUserReferralStateModel
import com.ralvorio.data.home.ext.isBankedEwaActiveOrEligible
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.isNeverEnrolledNonExpress

class IsNoTipDefaultsV2EnabledUseCase(
    private val isUserInUnionPlusUseCase: IsUserInUnionPlusUseCase,
    private val homeRepository: HomeRepository,
) {

    suspend fun execute(): Boolean {
        // Any non-success home load yields null, making the result false.
        val homeState: HomeStateModel? = (homeRepository.getHomeStateModel() as? Result.Success)?.data
        val referralCode: String? = (homeRepository.getUserReferralStateModel() as? Result.Success)
            ?.data?.latestInboundReferralState?.referralCode
        // Runs even when home state turns out missing, since it comes before the early return.
        val unionPlusEligible: Boolean = isUserInUnionPlusUseCase.isEligible(referralCode)
        val products = homeState?.products ?: return false
        val meetsProductCriteria = (products.depositAccountStatus.isExpress ||
            products.isNeverEnrolledNonExpress()) &&
            !unionPlusEligible
        // A null banked EWA status counts as inactive; e.g. an express account, no union-plus
        // eligibility and no EWA status gives true.
        return !(products.bankedEwaStatus?.isBankedEwaActiveOrEligible ?: false) && meetsProductCriteria
    }
}

/*
 * Contract for deciding, from referral state and enrolled-products data, whether a referred user's
 * reward is pending.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.core.Loadable
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.home.model.UserReferralStateModel

interface IsPendingReferredRewardExistUseCase {

    fun isRewardPending(
        userReferralStateModel: UserReferralStateModel,
        enrolledProductsData: Loadable<EnrolledProducts>
    ): Boolean
}

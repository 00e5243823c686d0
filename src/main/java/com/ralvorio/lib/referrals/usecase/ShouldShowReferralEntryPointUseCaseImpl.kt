/*
 * Decides whether to show the referral entry point by checking, in order, the reward-banner flag,
 * the loaded enrolled products and the user's app-share permission. Any unloaded or missing value
 * gives false.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.extensions.getLoadedValue
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserInfoModel
import com.ralvorio.data.product.repos.ProductRepository
import kotlinx.coroutines.flow.first

internal class ShouldShowReferralEntryPointUseCaseImpl(
    private val productRepository: ProductRepository,
    private val homeRepository: HomeRepository,
    private val referralConfigVars: ReferralConfigVars,
) : ShouldShowReferralEntryPointUseCase {

    override suspend fun invoke(): Boolean {
        if (!referralConfigVars.isRewardBannerVisible) {
            return false
        }

        // first() reads only the current emission, suspending until the flow emits once.
        val loadableEnrolledProducts = productRepository.getLoadableProducts().first()
        val enrolledProducts = loadableEnrolledProducts?.getLoadedValue() ?: return false

        val loadableUserInfo = homeRepository.getUserInfoModel().getLoadedValue()
        if (loadableUserInfo == null || !loadableUserInfo.allowAppShare) {
            return false
        }

        // For example, a user enrolled only in early pay gets true with the bonus flag on and
        // false with it off.
        return if (referralConfigVars.isReferralBonusEnabled) {
            enrolledProducts.isCashOutEnrolled || enrolledProducts.isEarlyPayEnrolled
        } else {
            enrolledProducts.isCashOutEnrolled
        }
    }
}

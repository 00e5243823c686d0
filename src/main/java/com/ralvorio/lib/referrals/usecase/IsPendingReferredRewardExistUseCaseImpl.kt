/*
 * Decides whether a referred user has a pending referral reward, using their referral state and
 * the enrolled-products data once it has loaded. The single method checks its cases in order:
 * products not loaded, then pending outbound rewards without savings enrollment, then no inbound
 * multi-product referral states. Last, it checks reward steps against savings enrollment and the
 * enrollment expiry date. Each early case returns false.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.home.model.RewardStep
import com.ralvorio.data.home.model.UserReferralStateModel
import com.ralvorio.data.home.model.hasPendingOutboundRewards
import com.ralvorio.data.product.EnrolledProducts
import java.time.Clock

class IsPendingReferredRewardExistUseCaseImpl : IsPendingReferredRewardExistUseCase {

    override fun isRewardPending(
        userReferralStateModel: UserReferralStateModel,
        enrolledProductsData: Loadable<EnrolledProducts>
    ): Boolean {
        // Any Loadable other than Result.Success, such as a loading or failed state, yields null
        // and so false.
        val enrolledProducts = (enrolledProductsData as? Result.Success<EnrolledProducts>)?.data

        return when {
            // enrolled products not loaded
            enrolledProducts == null -> false
            // Pending outbound rewards for a user not enrolled in savings return false before any
            // inbound state is examined.
            userReferralStateModel.hasPendingOutboundRewards() &&
                !enrolledProducts.isSavingsEnrolled -> false
            else -> {
                val latestMultiProductInboundReferralStates =
                    userReferralStateModel.latestMultiProductInboundReferralStates
                when {
                    // no inbound multi product referrals
                    latestMultiProductInboundReferralStates.isNullOrEmpty() -> false
                    // has inbound multiproduct referrals and logic depends on enrolled products
                    else -> {
                        val hasMultiProductRewardPending =
                            userReferralStateModel.latestMultiProductInboundReferralStates?.any {
                                it.rewardStep is RewardStep.EligibleForReward
                            } == true

                        // True when any state is EligibleForReward, or when any state is
                        // ReferralAttributed and the enrollment expiry is still after the current
                        // UTC time. A null expiry makes that second test false. Example: a
                        // ReferralAttributed state with expiry tomorrow gives true.
                        val hasRewardNotEligibleYet =
                            hasMultiProductRewardPending || userReferralStateModel.latestMultiProductInboundReferralStates?.any {
                                // Check if prerequisites are not yet met for rewards to be processed
                                it.rewardStep is RewardStep.ReferralAttributed &&
                                    userReferralStateModel.enrollmentExpiryDate?.toInstant()
                                        ?.isAfter(Clock.systemUTC().instant()) == true
                            } == true

                        // Example: a single RewardGranted state returns false for a
                        // savings-enrolled user and true otherwise, while an expired
                        // ReferralAttributed state alone returns false either way.
                        when {
                            // pending reward
                            hasRewardNotEligibleYet -> true
                            // nothing pending for savings customers
                            enrolledProducts.isSavingsEnrolled -> false
                            // otherwise pending if any reward was granted
                            else -> latestMultiProductInboundReferralStates.any {
                                it.rewardStep is RewardStep.RewardGranted
                            }
                        }
                    }
                }
            }
        }
    }
}

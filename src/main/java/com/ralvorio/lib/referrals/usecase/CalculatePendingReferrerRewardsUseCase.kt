/*
 * Adds up the reward amounts of outbound referrals whose current step is EligibleForReward. It
 * fetches pages of 100 in order, starting at page 1, until a page's headers report no next page.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.data.referrals.repo.OutboundReferralsRepository
import com.ralvorio.network.referrals.model.CurrentStepName

class CalculatePendingReferrerRewardsUseCase(
    private val outboundReferralsRepository: OutboundReferralsRepository
) : CalculatePendingReferrerRewards {
    override suspend operator fun invoke(): Int {
        var totalAmount = 0
        var hasNext = false
        var page = 1
        do {
            // If any page fetch fails, the whole result is 0 and earlier pages' sums are dropped.
            // For example, pages worth 500 and 300 followed by a failed third page return 0, not
            // 800.
            val referrals = outboundReferralsRepository.fetchReferralsPage(
                page = page,
                pageSize = 100
            )
                .getOrNull() ?: return 0

            totalAmount += referrals.data
                .filter { it.rewardState.currentStepName == CurrentStepName.EligibleForReward }
                .sumOf { it.campaignData.rewardAmount }


            // Page 1 is always fetched; the loop only continues while the last page says more
            // exist.
            hasNext = referrals.headers.hasNext
            page++
        } while (hasNext)

        return totalAmount
    }

    companion object
}

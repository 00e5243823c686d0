/*
 * Passes only when the early pay and cash out funnels are completed and the recent deposit is
 * strictly below the threshold. A null threshold, missing enrollment data or a missing deposit
 * amount each give false.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade

import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.hasCashOutWithStatus
import com.ralvorio.data.home.model.hasEarlyPayWithStatus
import com.ralvorio.data.home.state.UserState

class IsNeobankDepositBelowThresholdEligibleUseCaseImpl : IsNeobankDepositBelowThresholdEligibleUseCase {
    override fun isEligible(userState: UserState.Data, threshold: Long?): Boolean {
        // Checking the threshold first means no user data is read when it is null.
        if (threshold == null) return false

        val data = userState.data
        val enrollment = data.productEnrollment ?: return false
        val funnelSummaries = enrollment.funnelSummaries ?: return false

        val hasCompletedEarlyPayAndNeobankCashOut =
            funnelSummaries.hasEarlyPayWithStatus(ProductEnrollmentFunnelSummary.Status.Completed) and
                funnelSummaries.hasCashOutWithStatus(
                    ProductEnrollmentFunnelSummary.Status.Completed
                )

        // For a threshold of 5000, the limit is 50.0, so a deposit of 49.99 passes and exactly
        // 50.0 does not. A null amount falls through to false.
        val depositBelowThreshold =
            data.products?.depositAccountStatus?.recentDepositAmount?.let { amount ->
                // threshold is in cents, amount is in dollars
                amount < (threshold / 100.0)
            } ?: false

        return hasCompletedEarlyPayAndNeobankCashOut && depositBelowThreshold
    }
}

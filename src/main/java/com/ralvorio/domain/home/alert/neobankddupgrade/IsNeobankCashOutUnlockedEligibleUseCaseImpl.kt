/*
 * Passes only when the funnel summaries show both early pay and cash out completed and the deposit
 * account status is Active. Missing enrollment data or a missing status gives false.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade

import com.ralvorio.data.home.model.DirectDepositToDdaStatus
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.hasCashOutWithStatus
import com.ralvorio.data.home.model.hasEarlyPayWithStatus
import com.ralvorio.data.home.state.UserState

class IsNeobankCashOutUnlockedEligibleUseCaseImpl : IsNeobankCashOutUnlockedEligibleUseCase {
    override fun isEligible(userState: UserState.Data): Boolean {
        val data = userState.data
        // A null enrollment or a null summary list returns false before any status lookup runs.
        val enrollment = data.productEnrollment ?: return false
        val funnelSummaries = enrollment.funnelSummaries ?: return false

        val hasCompletedEarlyPayAndNeobankCashOut =
            funnelSummaries.hasEarlyPayWithStatus(ProductEnrollmentFunnelSummary.Status.Completed) and
                funnelSummaries.hasCashOutWithStatus(
                    ProductEnrollmentFunnelSummary.Status.Completed
                )

        // If products or the deposit account status is null, the safe-call chain compares null
        // with Active, which is false.
        val hasDDaActive =
            data.products?.depositAccountStatus?.accountStatus ==
                DirectDepositToDdaStatus.Active

        return hasCompletedEarlyPayAndNeobankCashOut && hasDDaActive
    }
}

/*
 * Decides whether a user qualifies by checking their product enrollment funnel summaries. The user
 * is eligible only when an early pay funnel has the Completed status and a cash out funnel has the
 * Started status.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade

import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.hasCashOutWithStatus
import com.ralvorio.data.home.model.hasEarlyPayWithStatus
import com.ralvorio.data.home.state.UserState

class IsNeobankResumeCashOutSetupEligibleUseCaseImpl : IsNeobankResumeCashOutSetupEligibleUseCase {
    override fun isEligible(userState: UserState.Data): Boolean {
        // When there is no enrollment data or no summaries, the method returns false at once.
        val summaries = userState.data.productEnrollment?.funnelSummaries ?: return false
        val hasEarlyPayCompleted = summaries.hasEarlyPayWithStatus(ProductEnrollmentFunnelSummary.Status.Completed)
        val hasCashOutStarted = summaries.hasCashOutWithStatus(ProductEnrollmentFunnelSummary.Status.Started)

        return hasEarlyPayCompleted && hasCashOutStarted
    }
}

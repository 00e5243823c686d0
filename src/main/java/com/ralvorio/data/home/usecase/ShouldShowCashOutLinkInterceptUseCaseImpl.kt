/*
 * Shows the intercept only when the summaries have a cash-out with Completed status and also a
 * cash-out link whose status is NeverEnrolled or Started.
 */
package com.ralvorio.data.home.usecase

import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.hasCashOutLinkWithAnyStatus
import com.ralvorio.data.home.model.hasCashOutWithStatus

class ShouldShowCashOutLinkInterceptUseCaseImpl :
  ShouldShowCashOutLinkInterceptUseCase {

  override fun shouldShow(
    productEnrollmentFunnelSummaries: List<ProductEnrollmentFunnelSummary>?,
  ): Boolean {
    // Both helpers take the nullable list as receiver, so no null check is made here.
    val hasCompletedCashOut = productEnrollmentFunnelSummaries.hasCashOutWithStatus(
      ProductEnrollmentFunnelSummary.Status.Completed,
    )
    val hasPendingCashOutLink = productEnrollmentFunnelSummaries.hasCashOutLinkWithAnyStatus(
      ProductEnrollmentFunnelSummary.Status.NeverEnrolled,
      ProductEnrollmentFunnelSummary.Status.Started,
    )
    // Example: a completed cash-out with no NeverEnrolled or Started link gives false.
    return hasCompletedCashOut && hasPendingCashOutLink
  }
}

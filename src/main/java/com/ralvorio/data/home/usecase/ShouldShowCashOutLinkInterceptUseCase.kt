/*
 * Decides from possibly null enrollment funnel summaries whether the cash-out link intercept
 * shows.
 */
package com.ralvorio.data.home.usecase

import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary

interface ShouldShowCashOutLinkInterceptUseCase {

  fun shouldShow(
    productEnrollmentFunnelSummaries: List<ProductEnrollmentFunnelSummary>?,
  ): Boolean
}

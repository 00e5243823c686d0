/*
 * Maps the earlypay enrollment funnel status from the home state model to a launch status. The
 * repository is queried once. A failed result, a missing product enrollment, missing funnel
 * summaries or no earlypay summary all end in Ineligible. Any status not listed also ends in
 * Ineligible. Never enrolled or started funnels lead to the value prop, and a completed funnel
 * leads to setup.
 */
package com.ralvorio.payperiodmax.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.findFunnelSummaryByProductName

class GetEarlyPayRoutingIntentUseCase(
    private val homeRepository: HomeRepository
) {
    suspend operator fun invoke(): EarlyPayExtraMaxLaunchStatus =
        when (val result = homeRepository.getHomeStateModel()) {
            is Result.Success -> {
                result.data.productEnrollment?.funnelSummaries
                    ?.let { findFunnelSummaryByProductName("earlypay", it) }
                    ?.status
                    .let { funnelSummaryStatus ->
                        when {
                            funnelSummaryStatus in listOf(
                                ProductEnrollmentFunnelSummary.Status.UnEnrolled,
                                ProductEnrollmentFunnelSummary.Status.Ineligible
                            ) ->
                                EarlyPayExtraMaxLaunchStatus.Ineligible

                            funnelSummaryStatus in listOf(
                                ProductEnrollmentFunnelSummary.Status.NeverEnrolled,
                                ProductEnrollmentFunnelSummary.Status.Started
                            ) ->
                                EarlyPayExtraMaxLaunchStatus.LaunchDDValueProp

                            funnelSummaryStatus in listOf(ProductEnrollmentFunnelSummary.Status.Completed) ->
                                EarlyPayExtraMaxLaunchStatus.LaunchDDSetup

                            else ->
                                EarlyPayExtraMaxLaunchStatus.Ineligible
                        }
                    }
            }
            is Result.Failure -> EarlyPayExtraMaxLaunchStatus.Ineligible
        }
}

/*
 * Builds the roadside assistance entry for the product status list, or an empty list when it
 * should not show. getProductStatus checks the config flag and the recent-enrollment check first,
 * then loads the home state model and reads the roadside enrollment status from it. Enrolled or
 * Eligible gives one ProductStatus; any other status, or a missing products or roadside status,
 * gives an empty list. Only a failure loading the home state becomes a Try.Failure.
 */
package com.ralvorio.roadsideassistance

import com.ralvorio.configvars.roadsideassistance.RoadsideAssistanceConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.RoadsideAssistanceStatus
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.home.view.levelup.cardproviders.greeting.GreetingCardProvider
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey

class RoadsideAssistanceStatusProvider(
    private val homeRepository: HomeRepository,
    private val configVars: RoadsideAssistanceConfigVars,
    private val successUseCase: RoadsideAssistanceEnrollmentSuccessUseCase,
) : ProductStatusProvider {
    /**
     * invalidateCache is not read; the home state comes from
     * GreetingCardProvider.getHomeStateModel whatever its value.
     */
    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        if (!configVars.getEnabled()) {
            return Try.Success(emptyList())
        }

        // When the use case reports enrollment less than one day ago, an empty success returns
        // before any home state is loaded.
        if (successUseCase.isRoadsideEnrollmentDateLessThanOneDayAgo()) {
            return Try.Success(emptyList())
        }

        val homeStateModel = when (val result = GreetingCardProvider.getHomeStateModel(homeRepository)) {
            is Result.Success -> result.data
            is Result.Failure -> return Try.Failure(result.error)
        }

        // A null products or roadsideAssistanceStatus makes the safe-call chain null, so both
        // flags are false and the early return below fires.
        val shouldDisplayEnrolledRAStatusTile =
            homeStateModel.products?.roadsideAssistanceStatus?.enrollmentStatus ==
                RoadsideAssistanceStatus.EnrollmentStatus.Enrolled

        val shouldDisplayEligibleRAStatusTile =
            homeStateModel.products?.roadsideAssistanceStatus?.enrollmentStatus ==
                RoadsideAssistanceStatus.EnrollmentStatus.Eligible

        if (!shouldDisplayEligibleRAStatusTile && !shouldDisplayEnrolledRAStatusTile) {
            return Try.Success(emptyList())
        }

        // Enrolled users route with the enrollment info from the use case; eligible users go to
        // the plan detail event.
        val businessComponentId = if (shouldDisplayEnrolledRAStatusTile) {
            successUseCase.getRoadsideEnrollmentInfo()
        } else {
            IntentKey.RoadsideAssistance.Event.PlanDetail
        }

        // state is the fixed eligibleForAll string in both cases; only isActive tells enrolled
        // from eligible.
        return Try.Success(
            listOf(
                ProductStatus(
                    productId = ProductId.RoadsideAssistance,
                    state = ROADSIDE_ASSISTANCE_ELIGIBLE_FOR_ALL,
                    isActive = shouldDisplayEnrolledRAStatusTile,
                    isDrivingPlan = true,
                    navigationIntentKey = IntentKey.RoadsideAssistance(
                        IntentKey.RoadsideAssistance.RoadsideAssistanceSource.DiscoveryPageV2,
                        businessComponentId,
                    ),
                    quickActionIntentKey = IntentKey.RoadsideAssistance(
                        IntentKey.RoadsideAssistance.RoadsideAssistanceSource.DiscoveryHomeScreenTile,
                    ),
                    learnMoreFragmentKey = FragmentKey.RoadsideAssistanceLearnMoreFAQs,
                    roadsideAssistancePlan = RoadsideAssistancePlan.TRAVEL,
                ),
            ),
        )
    }

    companion object {
        private const val ROADSIDE_ASSISTANCE_ELIGIBLE_FOR_ALL = "eligibleForAll"
    }
}

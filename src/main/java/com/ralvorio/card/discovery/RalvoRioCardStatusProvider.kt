/*
 * Builds the card's single discovery entry from one snapshot of the eligibility flow and wraps it
 * in a successful Try. getProductStatus suspends until the flow emits its first Result, takes its
 * data, and hands it to toProductStatus. An Ineligible state, or a Result with no data, gives an
 * empty success list rather than a failure. Every eligible state maps to the same visible,
 * not-enrolled status, and the funnel state decides only hasStartedFlow.
 */
package com.ralvorio.card.discovery

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus.FinalOnboardingStepsEligible
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus.Ineligible
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus.InitialOnboardingStepsComplete
import com.ralvorio.product.usecase.RalvoRioCardEligibilityStatus.InitialOnboardingStepsEligible
import com.ralvorio.product.usecase.FunnelState.Returning
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import kotlinx.coroutines.flow.first

/**
 * Reports the RalvoRio Card as a discovery product, using one eligibility snapshot per call.
 */
class RalvoRioCardStatusProvider(
    private val observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase,
) : ProductStatusProvider {
    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        // first suspends until an emission that is a Result arrives and then stops collecting, so
        // later eligibility changes are not seen by this call; if no data can be taken from that
        // Result, the call ends with the shared empty success.
        val eligibility = observeRalvoRioCardEligibilityUseCase.eligibilityFlow
            .first { it is Result }
            ?.dataOrNull() ?: return emptySuccessResponse

        // toProductStatus returns null only for Ineligible, so that case gives an empty list and
        // not an error.
        return when (val response = toProductStatus(eligibility)) {
            null -> emptySuccessResponse
            else -> Try.Success(listOf(response))
        }
    }

    private fun toProductStatus(eligibility: RalvoRioCardEligibilityStatus): ProductStatus? {
        // The `is Returning` check applies to the funnelState chosen by the whole when; for
        // example, InitialOnboardingStepsComplete with a Returning funnel state sets
        // hasStartedFlow to true, and any other funnel state sets it to false.
        val isReturning = when (eligibility) {
            is InitialOnboardingStepsEligible -> eligibility.funnelState
            is InitialOnboardingStepsComplete -> eligibility.funnelState
            is FinalOnboardingStepsEligible -> eligibility.funnelState
            // Returning here leaves the function before the `is Returning` check runs.
            Ineligible -> return null
        } is Returning

        // isEnrolled is fixed at false and isVisible at true for every eligible state; the two
        // onboarding intents differ only in their source, screen versus tile.
        return ProductStatus(
            productId = ProductId.RalvoRioCard,
            audience = AUDIENCE,
            isEnrolled = false,
            hasStartedFlow = isReturning,
            isVisible = true,
            intentKey = IntentKey.RalvoRioCardOnboarding(source = IntentKey.RalvoRioCardOnboarding.Source.DiscoveryScreen),
            intentForHome = IntentKey.RalvoRioCardOnboarding(source = IntentKey.RalvoRioCardOnboarding.Source.DiscoveryTile),
            fragmentKey = FragmentKey.RalvoRioCardOnboarding.HowItWorksBottomSheet(
                source = FragmentKey.RalvoRioCardOnboarding.HowItWorksBottomSheet.Source.DiscoveryPage
            ),
            fragmentKeyLegalText = FragmentKey.RalvoRioCardOnboarding.ViewDisclosuresBottomSheet(
                variant = FragmentKey.RalvoRioCardOnboarding.ViewDisclosuresBottomSheet.Variant.StandardValueProp,
            ),
        )
    }

    companion object {
        const val AUDIENCE = "ralvoRioCardEligible"

        /**
         * One shared empty success instance is reused for both empty outcomes.
         */
        private val emptySuccessResponse = Try.Success(emptyList<ProductStatus>())
    }
}

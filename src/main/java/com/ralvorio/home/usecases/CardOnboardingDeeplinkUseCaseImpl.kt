/*
 * Decides which card funnel status the legacy card onboarding deeplink should use. A config flag
 * is checked first, and when it is off the answer is Ineligible without reading any data.
 * Otherwise the account flow and the products flow are combined. Each pair of latest values maps
 * to a status, or to null while either source is still loading. The first non-null status is
 * returned, so the call waits until both sources settle or one of them fails.
 */
package com.ralvorio.home.usecases

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.ProductWaitlistStatus
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.models.extensions.hasStatus
import com.ralvorio.data.product.models.extensions.hasWaitlistStatus
import com.ralvorio.data.product.repos.ProductRepository
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class CardOnboardingDeeplinkUseCaseImpl(
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val productRepository: ProductRepository,
    private val cardUpgradeConfigVars: CardUpgradeConfigVars,
) : CardOnboardingDeeplinkUseCase {

    /**
     * Suspends until the combined flow yields its first non-null status.
     */
    override suspend fun getOnboardingCardFunnelStatusOrIneligible(): CardFunnelStatus {
        if (!cardUpgradeConfigVars.isLegacyCardOnboardDeeplinkEnabled) {
            return CardFunnelStatus.Ineligible
        }

        // combine emits only after both flows have produced a value, and again whenever either one
        // changes.
        return ralvorioAccountApiDataSource.ralvorioAccountFlow
            .combine(productRepository.getProducts()) { ralvorioAccountState, productsListLoadable ->
                if (ralvorioAccountState is RalvorioAccountApiState.Error ||
                    productsListLoadable is Result.Failure) {
                    return@combine CardFunnelStatus.Ineligible
                }

                // Still loading: emit nothing so that the first settled value is awaited
                if (ralvorioAccountState is RalvorioAccountApiState.Loading ||
                    productsListLoadable is Loadable.Initial ||
                    productsListLoadable is Loadable.Loading) {
                    return@combine null
                }

                // Any account state other than Data, or a Data state with null data, resolves to
                // Ineligible.
                val ralvorioAccount =
                    (ralvorioAccountState as? RalvorioAccountApiState.Data)?.data
                        ?: return@combine CardFunnelStatus.Ineligible

                // A null result or a null products list becomes an empty set, so the bypass check
                // below then gives false.
                val products = productsListLoadable.getOrNull<Products>()?.products.orEmpty()

                // The account's own status is kept when it is Eligible, KycPassed or KycSoftFail,
                // and any status not named here becomes Ineligible.
                return@combine when (ralvorioAccount.cardFunnelStatus) {

                    CardFunnelStatus.Eligible, CardFunnelStatus.KycPassed, CardFunnelStatus.KycSoftFail ->
                        ralvorioAccount.cardFunnelStatus
                    // Only an account marked Ineligible can be promoted to Eligible, and only when
                    // some product qualifies for the waitlist bypass.
                    CardFunnelStatus.Ineligible ->
                        if (products.isEligibleForRalvoRioCardWaitlistBypass()) {
                            CardFunnelStatus.Eligible
                        } else {
                            CardFunnelStatus.Ineligible
                        }
                    else ->
                        CardFunnelStatus.Ineligible
                }
            }
            .filterNotNull()
            .first()
    }

    /**
     * All three conditions must hold for the same product: type RalvoRioCard, status NeverEnrolled
     * or Started, and waitlist BypassWaitlist or Graduated. An empty set gives false.
     */
    private fun Set<Product>.isEligibleForRalvoRioCardWaitlistBypass() =
        any { product ->
            product.type == ProductType.RalvoRioCard &&
                product.hasStatus(ProductStatus.NeverEnrolled, ProductStatus.Started) &&
                product.hasWaitlistStatus(
                    ProductWaitlistStatus.BypassWaitlist,
                    ProductWaitlistStatus.Graduated,
                )
        }
}

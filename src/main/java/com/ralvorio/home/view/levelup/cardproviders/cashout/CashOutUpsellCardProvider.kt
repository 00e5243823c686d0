/*
 * Produces the CashOut upsell card state by combining an in-memory onboarding flag, the product
 * list and the home repository's debit card user state. Any emission from these sources re-runs
 * the lambda. The card stays Hidden unless products loaded successfully, enrollment data exists
 * with no ineligible CashOut entry, and the user is onboarded. toggle refreshes the onboarding
 * flag from shared preferences.
 */
package com.ralvorio.home.view.levelup.cardproviders.cashout

import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.hasCashOutWithStatus
import com.ralvorio.data.home.model.hasProductWithStatus
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.data.levelup.cashout.CashOutUpsellCardModel
import com.ralvorio.home.data.levelup.cashout.CashOutUpsellStateModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class CashOutUpsellCardProvider(
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    productRepository: ProductRepository,
    private val homeRepository: HomeRepository
) : LevelUpCardProvider<CashOutUpsellCardModel> {

    /**
     * Seeded once from shared preferences at construction, so later changes reach the flow only
     * through toggle. A StateFlow skips equal values, so re-emitting an unchanged flag doesn't
     * re-run the combine.
     */
    private val onboardedState = MutableStateFlow(onboardingSharedPrefs.isOnboardingComplete())

    override val cardFlow = combine(
        onboardedState,
        productRepository.getProducts(),
        homeRepository.debitCardStatus,
    ) { isOnboarded, products, userState ->
        // Hide until the products are loaded successfully
        if (products !is Result.Success) return@combine CashOutUpsellCardModel.Hidden

        val productList = products.data.products

        // Any non-Data user state, or Data without enrollment funnel summaries, yields null, and
        // that hides the card below.
        val enrolledProducts = if (userState is UserState.Data) {
            userState.data?.productEnrollment?.funnelSummaries
        } else {
            null
        }

        // Hide when enrollment data is missing or CashOut is ineligible
        if (enrolledProducts == null ||
            enrolledProducts.hasCashOutWithStatus(ProductEnrollmentFunnelSummary.Status.Ineligible) ||
            enrolledProducts.hasProductWithStatus(
                "CashOutABC",
                ProductEnrollmentFunnelSummary.Status.Ineligible
            )
        ) {
            return@combine CashOutUpsellCardModel.Hidden
        }

        // Find the CashOut or CashOutLink product to tell whether it was already started
        val hasCashOut =
            productList.firstOrNull { it.type == ProductType.CashOut || it.type == ProductType.CashOutLink }
        // If neither product type is in the list, the null-aware access gives null, which isn't
        // Started, so the card shows its fresh-start state rather than resuming.
        val isCashOutStarted = hasCashOut?.status == ProductStatus.Started

        // Onboarding is checked last, so a user who isn't onboarded gets Hidden even when every
        // product check passed.
        if (isOnboarded) {
            CashOutUpsellCardModel.Content(
                CashOutUpsellStateModel(isResuming = isCashOutStarted)
            )
        } else {
            CashOutUpsellCardModel.Hidden
        }
    }

    override suspend fun toggle(show: Boolean) {
        // The new value drives the combine only if it differs from the flag already held.
        onboardedState.emit(onboardingSharedPrefs.isOnboardingComplete())
    }

    // The card can't be dismissed
    override fun dismiss() {}
}

/*
 * Decides whether the recurring bills product is shown to the user and whether they are enrolled
 * in it. getProductStatus waits for the first debit card state that is not Loading and reads
 * enrollment and card activity from it. It then reads the first product snapshot to check cash-out
 * eligibility. The result is either one visible status with home routing, or one hidden,
 * unenrolled status.
 */
package com.ralvorio.recurringbills.data

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.model.isCardAccountActive
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.routing.IntentKey
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class RecurringBillsStatusProvider(
    private val homeRepository: HomeRepository,
    private val productRepository: ProductRepository,
    private val multiProductConfigVars: MultiProductConfigVars,
    private val showRecurringBillsUseCase: ShowRecurringBillsUseCase,
) : ProductStatusProvider {

    private fun getHiddenProductResponse(): Try<List<ProductStatus>> =
        Try.Success(
            listOf(
                ProductStatus(
                    ProductId.RecurringBills,
                    isEnrolled = false,
                    isVisible = false,
                )
            )
        )

    /**
     * Enrolled users open the web flow from home, while everyone else sees the value proposition.
     */
    private fun getHomeIntent(isEnrolled: Boolean): IntentKey {
        return if (isEnrolled) {
            IntentKey.RecurringBills.WebFlow
        } else {
            IntentKey.RecurringBills.ValueProp
        }
    }

    /**
     * intentKey always points to the web flow, and only intentForHome changes with enrollment.
     */
    private fun getSuccessProductResponse(isEnrolled: Boolean): Try<List<ProductStatus>> =
        Try.Success(listOf(ProductStatus(productId = ProductId.RecurringBills, isEnrolled = isEnrolled, isVisible = true, intentKey = IntentKey.RecurringBills.WebFlow, intentForHome = getHomeIntent(isEnrolled))))

    /**
     * When the multi-product flag is off, every user counts as a cash-out user, so visibility then
     * depends on the card check and the feature flag. A product list that is missing or not yet
     * loaded counts as not enrolled.
     */
    private fun isEnrolledInCashout(loadable: Loadable<EnrolledProducts>) =
        if (multiProductConfigVars.isEnabled()) {
            loadable.getOrNull()?.isCashOutEnrolled ?: false
        } else {
            true
        }

    override suspend fun getProductStatus(
        invalidateCache: Boolean,
    ): Try<List<ProductStatus>> {
        // Repeated and Loading emissions are skipped, so first() suspends until a settled state
        // arrives. Any state other than Data yields null products.
        val status = homeRepository.debitCardStatus
            .distinctUntilChanged()
            .filter { it != UserState.Loading }
            .map {
                when (it) {
                    is UserState.Data -> it.data.products
                    else -> null
                }
            }.first()

        // A null status compares as not equal, so users without product data count as not
        // enrolled.
        val isEnrolled =
            status?.recurringBillsStatus?.enrollmentStatus == ProductEnrollmentStatus.Enrolled

        val isCardActive = status.isCardAccountActive()

        // Only the first emission is read, so a list that is not yet loaded makes
        // isEnrolledInCashout return false when the flag is on.
        val loadable = productRepository.getLoadableProducts().first()

        val isCashoutUser = isEnrolledInCashout(loadable)

        // Shown to card users, or to cash-out users when the feature is enabled for them
        return if (isCardActive || (isCashoutUser && showRecurringBillsUseCase.recurringBillsConfigVars.isFeatureEnabled()))
            getSuccessProductResponse(isEnrolled) else getHiddenProductResponse()
    }
}

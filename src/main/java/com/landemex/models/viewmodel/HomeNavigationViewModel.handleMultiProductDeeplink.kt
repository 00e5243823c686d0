/*
 * Turns a product-code deeplink into onboarding navigation for the first listed product with that
 * code that the user has not yet enrolled in. It collects every Success emission of the loadable
 * products flow and skips other results, so each later success can post the event again.
 * RalvoRioCard is handed to its own onboarding handler, while CashOut and EarlyPay post a
 * product-onboarding event.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.Result
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun HomeNavigationViewModel.handleMultiProductDeeplink(productCode: String) {
    // collect suspends the caller until the products flow completes.
    productRepository.getLoadableProducts()
        .filterIsInstance<Result.Success<EnrolledProducts>>()
        .collect { successResult ->
            val enrolledProducts = successResult.data
            // The list order decides which entry find picks first, and the code is compared with
            // each product's value ignoring letter case.
            val productAndEnrollmentStatuses = listOf(
                EnrollmentProduct.CashOut to enrolledProducts.isCashOutEnrolled,
                EnrollmentProduct.EarlyPay to enrolledProducts.isEarlyPayEnrolled,
                EnrollmentProduct.RalvoRioCard to enrolledProducts.isRalvoRioCardEnrolled,
            )
            // First deeplinked product the user is not yet enrolled in
            val deeplinkedProduct = productAndEnrollmentStatuses.find { (entry, isEnrolled) ->
                entry.value.equals(productCode, ignoreCase = true) && !isEnrolled
            }
            // When no product matches, or the matching one is already enrolled, this emission
            // posts nothing.
            if (deeplinkedProduct != null) {
                val (product) = deeplinkedProduct
                // RalvoRioCard uses its own onboarding handler rather than the generic product
                // onboarding event.
                if (product == EnrollmentProduct.RalvoRioCard) {
                    handleRalvoRioCardOnboardingDeeplink()
                } else {
                    // Only EarlyPay is tagged with the deeplink signup source; CashOut passes
                    // null.
                    val entrySource = if (product == EnrollmentProduct.EarlyPay) {
                        IntentKey.EarlyPayEntrySource.DeeplinkSignup
                    } else {
                        null
                    }
                    navigationEvents.setSingleEventValue(
                        HomeNavigationEvent.GotoProductOnboarding(
                            product.value,
                            entrySource,
                        ),
                    )
                }
            }
        }
}

/*
 * Builds the PayFlows product status for product discovery. The show-check use case runs first:
 * when it returns false the result is an empty list, otherwise a single visible entry pointing at
 * the pay router intent and disclosures sheet. Its enrollment flag comes from the data component,
 * which is looked up through the context on every call.
 */
package com.ralvorio.unifiedpayrouter

import android.content.Context
import com.ralvorio.core.Try
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.data.unifiedpayrouter.di.getUnifiedPayRouterDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase
import com.ralvorio.kmp.unifiedpayrouter.common.Result
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey

class PayFlowsStatusProvider(
    private val shouldShowUnifiedPayRouterUseCase: ShouldShowUnifiedPayRouterUseCase,
    private val context: Context,
) : ProductStatusProvider {

    private suspend fun checkUPREnrollment(): Boolean {
        // A context that is not a ComponentManagerProvider yields not enrolled instead of an
        // error.
        val componentManager = (context as? ComponentManagerProvider)?.componentManager
            ?: return false

        val result = componentManager.getUnifiedPayRouterDataComponent(context)
            .checkUPREnrollmentUseCase
            .execute()
        // A failed enrollment check also counts as not enrolled, so the entry still appears.
        return when (result) {
            is Result.Success -> result.data
            is Result.Failure -> false
        }
    }

    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> =
        Try {
            if (!shouldShowUnifiedPayRouterUseCase.execute()) {
                emptyList()
            } else {
                // Enrollment is only queried after the show check passes.
                val isEnrolled = checkUPREnrollment()
                listOf(
                    ProductStatus(
                        productId = ProductId.PayFlows,
                        isEnrolled = isEnrolled,
                        isVisible = true,
                        intentKey = IntentKey.UnifiedPayRouter,
                        fragmentKeyLegalText = FragmentKey.EarlyPayOnboarding.ViewDisclosuresBottomSheet
                    )
                )
            }
        }
}

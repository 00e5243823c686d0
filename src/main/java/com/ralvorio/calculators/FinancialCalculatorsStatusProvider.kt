/*
 * Reports the calculators product to the product list. When the config flag is on, it returns one
 * status that is visible and enrolled and points both the product entry and home at
 * IntentKey.FinancialCalculators. When the flag is off, it returns an empty list. invalidateCache
 * is ignored, since this class caches nothing.
 */
package com.ralvorio.calculators

import com.ralvorio.configvars.financialcalculators.FinancialCalculatorsConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.routing.IntentKey

internal class FinancialCalculatorsStatusProvider(
    private val configVars: FinancialCalculatorsConfigVars
) : ProductStatusProvider {

    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        return Try {
            // The flag is read on every call, so a changed config takes effect on the next
            // request.
            if (configVars.isEnabled) {
                listOf(
                    ProductStatus(
                        productId = ProductId.FinancialCalculators,
                        isVisible = true,
                        isEnrolled = true,
                        intentKey = IntentKey.FinancialCalculators,
                        intentForHome = IntentKey.FinancialCalculators
                    )
                )
            } else {
                emptyList()
            }
        }
    }
}

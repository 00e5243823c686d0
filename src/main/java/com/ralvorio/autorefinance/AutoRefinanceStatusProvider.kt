/*
 * Reports whether auto refinance should appear among discovery products, based on the home state
 * model. The config flag gates everything: when it is off, an empty success is returned without
 * calling the repository. An eligible user gets one visible, not-enrolled status that routes to
 * the legal bottom sheet. Otherwise the list is empty, and repository failures pass through as Try
 * failures.
 */
package com.ralvorio.autorefinance

import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.AutoRefinanceStatus
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.routing.FragmentKey

class AutoRefinanceStatusProvider(
    private val homeRepository: HomeRepository,
    private val autoRefinanceConfigVars: AutoRefinanceConfigVars,
) : ProductStatusProvider {

    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        if (!autoRefinanceConfigVars.enabled) return Try.Success(emptyList())

        return when (val result = homeRepository.getHomeStateModel()) {
            is Result.Success -> {
                // A null products or status compares unequal to Eligible, so missing data yields
                // an empty list rather than an error.
                if (result.data.products?.autoRefinanceStatus?.enrollmentStatus == AutoRefinanceStatus.EnrollmentStatus.Eligible) {

                    // Promo eligibility widens the audience, while false or null keeps the
                    // list-only audience. For example, eligibleForPromo = null gives
                    // autoRefinanceListOnly.
                    val audience = if (result.data.products?.autoRefinanceStatus?.eligibleForPromo == true) "eligibleForAll" else DISCOVERY_PAGE_ONLY_AUDIENCE

                    Try.Success(
                        listOf(
                            ProductStatus(
                                productId = ProductId.AutoRefinance,
                                audience = audience,
                                isEnrolled = false,
                                isVisible = true,
                                fragmentKey = FragmentKey.AutoRefinanceLegalBottomSheet,
                                replaceTexts = getReplaceTexts()
                            )
                        )
                    )
                } else {
                    Try.Success(emptyList())
                }
            }
            is Result.Failure -> Try.Failure(result.error)
        }
    }

    /**
     * Maps placeholders in product copy to the Unicode superscript one and two characters.
     */
    private fun getReplaceTexts(): Map<String, String> {
        return mapOf(
            "{SUPERSCRIPT_ONE}" to "\u00b9",
            "{SUPERSCRIPT_TWO}" to "\u00b2",
        )
    }

    companion object {
        private const val DISCOVERY_PAGE_ONLY_AUDIENCE = "autoRefinanceListOnly"
    }
}

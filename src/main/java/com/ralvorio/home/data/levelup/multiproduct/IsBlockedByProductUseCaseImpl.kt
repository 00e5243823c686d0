/*
 * Combines the repository's loadable products stream and status stream into one Loadable Boolean,
 * re-evaluated whenever either stream emits. A disabled multiproduct config returns success false
 * before any state is inspected. Otherwise the first Initial, then Loading, then Failure is passed
 * on, checking enrolled state before status state. Any other pairing becomes an Invalid state
 * failure, and only two successes reach the membership checks.
 */
package com.ralvorio.home.data.levelup.multiproduct

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.IneligibleProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class IsBlockedByProductUseCaseImpl(
    private val multiProductConfigVars: MultiProductConfigVars,
    private val productRepository: ProductRepository
) : IsBlockedByProductUseCase {
    override fun observeIsBlocked(
        requiredProductType: ProductType,
        secondaryProductType: ProductType?,
        ineligibleProductType: ProductType?
    ): Flow<Loadable<Boolean>> {
        return combine(
            productRepository.getLoadableProducts(),
            productRepository.getStatusState()
        ) { enrolledProductsState, ineligibleProductsState ->
            when {
                // If we are not using multiproduct, overall result is false.
                !multiProductConfigVars.isEnabled() -> Result.Success(false)
                // Initial outranks Loading and Loading outranks Failure, so a stream that is still
                // starting hides an error in the other.
                enrolledProductsState is Loadable.Initial -> Loadable.Initial()
                ineligibleProductsState is Loadable.Initial -> Loadable.Initial()
                enrolledProductsState is Loadable.Loading -> Loadable.Loading()
                ineligibleProductsState is Loadable.Loading -> Loadable.Loading()
                enrolledProductsState is Result.Failure -> Result.Failure(enrolledProductsState.error)
                ineligibleProductsState is Result.Failure -> Result.Failure(ineligibleProductsState.error)
                enrolledProductsState is Result.Success && ineligibleProductsState is Result.Success -> {
                    val enrolledProductTypes = enrolledProductsState.data.products

                    // The value is true unless the user is enrolled in the required product
                    // without the secondary one: required only gives false, and both or neither
                    // give true.
                    val isEnrolledInRequiredProduct = enrolledProductTypes.contains(requiredProductType)
                    // When secondaryProductType is null, this looks for a null element, so it is
                    // false unless the collection holds one.
                    val isEnrolledInSecondaryProduct = enrolledProductTypes.contains(secondaryProductType)

                    // !(X && !Y)
                    val isUnblockedBySecondaryProduct = !(isEnrolledInRequiredProduct && !isEnrolledInSecondaryProduct)

                    if (ineligibleProductType == null) {
                        Result.Success(isUnblockedBySecondaryProduct)
                    } else {
                        val isIneligibleForTertiaryProduct = ineligibleProductsState.data.products.contains(ineligibleProductType)
                        // With the return below, this reduces to Z || U, so membership in the
                        // ineligible set forces true; otherwise the value equals the secondary
                        // check.
                        val areAllCorrept = isIneligibleForTertiaryProduct || isUnblockedBySecondaryProduct

                        // !(!Z && !(!(X && !Y)))
                        Result.Success(!(!isIneligibleForTertiaryProduct && !areAllCorrept))
                    }
                }
                else -> Result.Failure(RalvorioException("Invalid state"))
            }
        }
    }
}

/*
 * Streams card eligibility by combining the products flow with the card user status flow. When
 * both succeed, their values go to the synchronous eligibility use case. Each new emission from
 * either source recomputes the result. Loading on either side outranks any failure, and a products
 * failure outranks a status error. refreshCardStatus only forwards to the card data source, and
 * the new status it produces reaches eligibilityFlow through the combine.
 */
package com.ralvorio.product.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.product.models.Products
import com.ralvorio.data.product.repos.ProductRepository

class ObserveRalvoRioCardEligibilityUseCaseImpl(
    productRepository: ProductRepository,
    private val cardCardDataSource: CardCardDataSource,
    private val getRalvoRioCardEligibilityUseCase: GetRalvoRioCardEligibilityUseCase
) : ObserveRalvoRioCardEligibilityUseCase {

    // Combines the products flow with the card user status flow
    override val eligibilityFlow: Flow<Loadable<RalvoRioCardEligibilityStatus>> = combine(
        productRepository.getProducts(),
        cardCardDataSource.observeUserStatus(),
    ) { products: Loadable<Products>, status: CardUserStatusState ->
            when {
                // combine emits nothing until each source has produced at least one value.
                products is Loadable.Initial || products is Loadable.Loading ||
                        status is CardUserStatusState.Loading -> Loadable.Loading()
                products is Result.Failure -> Result.Failure(products.error)
                status is CardUserStatusState.Error -> Result.Failure(status.exception)
                // Runs only when both sides succeed; status.data.cardSignupEligibility may still be null.
                products is Result.Success && status is CardUserStatusState.Success -> Result.Success(
                    getRalvoRioCardEligibilityUseCase.getEligibilityStatus(products.data, status.data.cardSignupEligibility)
                )
                else -> {
                    // Reached for any products or status subtype not matched by the branches
                    // above.
                    Loadable.Initial()
                }
            }
    }

    override suspend fun refreshCardStatus(refresh: Boolean) {
        cardCardDataSource.refresh(refresh)
    }

}

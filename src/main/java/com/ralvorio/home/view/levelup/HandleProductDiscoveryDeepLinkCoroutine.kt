package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.productdiscovery.ProductDiscoveryCardModel
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.delay

internal class HandleProductDiscoveryDeepLinkCoroutine(
    private val viewModel: LevelUpViewModel,
    private val deepLink: String
) {
    suspend operator fun invoke() {
        // Both values are read before the 700 ms wait, so later changes don't affect the check.
        val arePDCardsAvailable = viewModel.filteredCards.value.any { it is ProductDiscoveryCardModel.Content }
        val prevCardState = viewModel.pendingCardState.value
        // The deep link is ignored unless Content cards exist and a pending card state is set.
        if (arePDCardsAvailable && prevCardState != null) {
            delay(700)
            viewModel.apply {
                val productToShow = prevCardState.a
                // Set before the navigation event is sent.
                isHomeRestored = true
                levelUpEvents.setSingleEventValue(
                    LevelUpEvent.GoToProductExploreList(
                        productToScrollTo = productToShow,
                        selectedProduct = productToShow,
                        offerCategoryDeepLink = deepLink,
                        null
                    )
                )
            }
        }
    }
}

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
        val arePDCardsAvailable = viewModel.cardsData.value.any { it is ProductDiscoveryCardModel.Content }
        val prevCardState = viewModel.pendingCardState.value
        // The deep link is ignored unless Content cards exist and a pending card state is set.
        if (arePDCardsAvailable && prevCardState != null) {
            delay(700)
            viewModel.apply {
                // The explore list opens from the discovery card's position to the list's, as a
                // collapse of the card does; without both positions nothing opens.
                val fabStart = productDiscoveryPosition
                val fabEnd = productExploreListPosition.value
                if (fabStart != null && fabEnd != null) {
                    // Set before the navigation event is sent.
                    isProductExploreListOpened = true
                    levelUpEvents.setSingleEventValue(
                        LevelUpEvent.GoToProductExploreList(fabStart, fabEnd, deepLink)
                    )
                }
            }
        }
    }
}

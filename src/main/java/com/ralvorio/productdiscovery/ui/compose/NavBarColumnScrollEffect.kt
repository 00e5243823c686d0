package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.foundation.ScrollState

import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState

class NavBarColumnScrollEffect(
    private val scrollState: ScrollState,
    private val scrollStateProvider: () -> ScrollState,
    private val state: ProductDiscoveryViewState,
    private val index: Int,
    private val itemWidth: Int
) {
    suspend operator fun invoke() {
        val totalItems = state.productItemList.size
        val navBarList = scrollStateProvider()
        
        when {
            // The first item always scrolls the nav bar to 0, even when it is also the last item.
            index == 0 -> {
                navBarList.animateScrollTo(value = 0)
            }
            index == totalItems - 1 -> {
                // The last item scrolls to navBarList.maxValue.
                navBarList.animateScrollTo(value = navBarList.maxValue)
            }
            // This guard keeps the divisions by scrollState.maxValue below from dividing by zero.
            scrollState.maxValue > 0 -> {
                val maxOffset = scrollState.maxValue - 1
                
                var found = false
                
                // Only the first section starting at the selected index scrolls the nav bar
                repeat(times = maxOffset) {
                    // Integer division: with 10 items and scrollState.maxValue of 5, it = 2 gives 4.
                    val sectionSize = totalItems * it / scrollState.maxValue
                    
                    if (!found && index == sectionSize) {
                        val targetOffset = (navBarList.maxValue * (it + 1)) / scrollState.maxValue
                        navBarList.animateScrollTo(
                            value = if (index == totalItems - 2) {
                                // The second-to-last item adds half an item width, so targetOffset
                                // 300 with itemWidth 80 gives 340.
                                targetOffset + itemWidth / 2
                            } else {
                                targetOffset
                            }
                        )
                        found = true
                    }
                }
            }
            else -> {
                // With navBarList.maxValue 500, index 3 and 10 items: 1500 / 10 + 1 = 151.
                navBarList.animateScrollTo(value = (navBarList.maxValue * index) / totalItems + 1)
            }
        }
    }
}

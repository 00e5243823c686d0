/*
 * Waits 700 milliseconds, then sets the expand status of the view model's product discovery card
 * provider to EXPANDED, and does nothing if no such provider is found.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.ProductDiscoveryCardProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class HomeRestoredRefresh(
    private val viewModel: LevelUpViewModel
) {
    companion object {
        private const val DELAY_THRESHOLD = 700L
    }

    suspend fun run() {
        delay(DELAY_THRESHOLD)
        with(viewModel) {
            findProductDiscoveryCardProvider()?.expandStatus?.update {
                ProductDiscoveryCardProvider.ExpandStatus.EXPANDED
            }
        }
    }
}

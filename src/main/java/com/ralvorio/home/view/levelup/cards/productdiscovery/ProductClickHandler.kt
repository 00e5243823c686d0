/*
 * Turns a product tap into a ProductDiscoveryCardEvent.OnProductClick and passes it to the card
 * listener. The audience and list position are looked up in the shared discovery state by product
 * id.
 */
package com.ralvorio.home.view.levelup.cards.productdiscovery

import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.routing.IntentKey

class ProductClickHandler(
    private val listener: LevelUpCardListener,
    private val state: ProductDiscoveryStateModel,
    private val cashOutLinkEnrolled: Boolean
) :
    Function5<ProductId, Int, String?, IntentKey?, String?, Unit> {

    override fun invoke(id: ProductId, productVersion: Int, deepLinkPath: String?, intentKey: IntentKey?, externalWebUrl: String?) {
        // Only the first state whose id matches is used. If none matches, the audience and
        // position fall back to defaults, with position set to -1.
        val stateModel = state.states.find { it.id == id }
        // Position is the index of the matched state, so with duplicate ids the first occurrence's
        // index is reported.
        val event = ProductDiscoveryCardEvent.OnProductClick(
            id,
            productVersion,
            deepLinkPath,
            intentKey,
            stateModel?.audience ?: "",
            externalWebUrl,
            cashOutLinkEnrolled,
            stateModel?.let { state.states.indexOf(it) } ?: -1
        )
        listener.onEvent(event)
    }
}

/*
 * Binds a product discovery card model into a ComposeView. When a Content model asks for an
 * add-more button, a synthetic "More" tile with ProductId.Unknown is appended to a copy of the
 * state list. The Content model is then rebuilt around that copy before ProductDiscoveryCardV2
 * renders it with the listener. Other models are rendered unchanged.
 */
package com.ralvorio.home.view.levelup.cards.productdiscovery

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.productdiscovery.ProductDiscoveryCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class ProductDiscoveryViewHolderV2(private val composeView: ComposeView, listener: LevelUpCardListener) :
    LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Any other model type means this holder was paired with the wrong card, so binding fails
        // with IllegalStateException instead of rendering.
        val cardModel = (model as? ProductDiscoveryCardModel) ?: throw IllegalStateException("incorrect card model")

        // Replaces whatever content a previous bind set, so a recycled holder shows only the
        // latest model.
        composeView.setContent {
            // Declared as var so it can be swapped for the rebuilt copy; the model passed to bind
            // is left as it was.
            var productDiscoveryCardModel = cardModel

            if (productDiscoveryCardModel is ProductDiscoveryCardModel.Content) {
                val stateModel = productDiscoveryCardModel.model
                if (stateModel.showAddMoreButton) {
                    // A copy, so the original list keeps its size. For example, three products
                    // become four tiles, with More last.
                    val states = stateModel.states.toMutableList()
                    // Trailing "More" tile shown after the products
                    states.add(
                        ProductDiscoveryStateModel.ProductDiscoveryState(
                            ProductId.Unknown,
                            "dots-horizontal",
                            0,
                            "#FFF0F0F2",
                            "More",
                            false,
                            false,
                            null,
                            true,
                            true,
                            null,
                            null,
                            null
                        )
                    )
                    // The rebuilt model keeps the error flag, expand status, add-more flag,
                    // analytics params and enrollment; only the state list differs.
                    productDiscoveryCardModel = ProductDiscoveryCardModel.Content(
                        ProductDiscoveryStateModel(
                            states,
                            stateModel.isError,
                            stateModel.expandStatus,
                            stateModel.showAddMoreButton,
                        ),
                        productDiscoveryCardModel.additionalAnalyticsParams,
                        productDiscoveryCardModel.isCashOutLinkEnrolled
                    )
                }
            }

            // Renders either the extended model or the original one.
            ProductDiscoveryCardV2(productDiscoveryCardModel, listener)
        }
    }
}

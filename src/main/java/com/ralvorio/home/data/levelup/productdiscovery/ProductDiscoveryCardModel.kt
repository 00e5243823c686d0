/*
 * Models the product discovery card as one of four states: Content, Loading, Hidden or Empty. All
 * states report the same card id, so the card keeps one identity as it moves between states.
 * isSameCardAs decides whether two models count as the same card.
 */
package com.ralvorio.home.data.levelup.productdiscovery

import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel
import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class ProductDiscoveryCardModel : LevelUpCardModel {
    /**
     * Final, so no state can report a different id.
     */
    final override val cardId: String get() = PRODUCT_DISCOVERY_CARD_ID

    data class Content(
        val model: ProductDiscoveryStateModel,
        internal val additionalAnalyticsParams: Map<String, String> = emptyMap(),
        val isCashOutLinkEnrolled: Boolean = false,
    ) : ProductDiscoveryCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        private val cardName = "productDiscoveryCard"

        // Built once when the card is created
        private val analyticsParameters: Map<String, String> = mutableMapOf(
            "cardType" to "Product Discovery Card",
            "cardName" to "Product Discovery",
        ).also {
            // Runs after the defaults, so a caller key named cardType or cardName replaces the
            // default value.
            it.putAll(additionalAnalyticsParams)
        }

        override val eventName: String get() = cardName
        override val eventParameters: Map<String, String> get() = analyticsParameters

        /**
         * Compares only the state model, so differing analytics params or isCashOutLinkEnrolled
         * still count as the same card.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean =
            model is Content && this.model == model.model
    }

    internal class Loading(val visible: Boolean = true) :
        ProductDiscoveryCardModel(), LevelUpCardModel.Loading {
        /**
         * Loading is not a data class, so this type check, not equals, is what makes two loading
         * cards match.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Loading
        override val isVisible: Boolean get() = visible
    }

    object Hidden : ProductDiscoveryCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Hidden
    }

    object Empty : ProductDiscoveryCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Empty
    }

    companion object {
        internal const val PRODUCT_DISCOVERY_CARD_ID: String = "productDiscoveryCard"
    }
}

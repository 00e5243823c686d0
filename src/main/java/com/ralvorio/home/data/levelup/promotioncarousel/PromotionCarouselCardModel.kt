/*
 * Models the promotion carousel card as a closed set of states (loading, content, empty, hidden),
 * each reporting the same card id so the host treats every state as one slot. Content holds a
 * placement and a session id and builds its analytics parameters from them once, at construction.
 * Each state's isSameCardAs matches only its own kind, and Content also requires an equal
 * placement and session id.
 */
package com.ralvorio.home.data.levelup.promotioncarousel

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.promotions.domain.models.Placement

sealed interface PromotionCarouselCardModel : LevelUpCardModel {
    data object Loading : PromotionCarouselCardModel, LevelUpCardModel.Loading {
        override val cardId = CARD_ID
        /**
         * Loading is always visible, so a placeholder shows while the carousel loads.
         */
        override val isVisible: Boolean
            get() = true

        override fun isSameCardAs(model: LevelUpCardModel) = model is Loading
    }

    data class Content(
        val placement: Placement,
        val sessionId: String,
    ) : PromotionCarouselCardModel, LevelUpCardModel.Content, LevelUpCardModel.Trackable {

        override val cardId: String = CARD_ID
        override val eventName: String = CONTENT_EVENT_NAME

        /**
         * The map gets four base keys, then offer keys only from the first promotion. With no
         * promotions it keeps just those four; with promotions it adds offerId, offerRank and
         * offerScore, and adds experiments only when non-null.
         */
        override val eventParameters: MutableMap<String, Any> =
            mutableMapOf<String, Any>(
                "cardType" to "Promo",
                "placementId" to placement.id.value,
                "promotionSignature" to placement.signature,
                "sessionId" to sessionId,
            ).apply {
                placement.promotions.firstOrNull()?.let {
                    put("offerId", it.offerId)
                    put("offerRank", it.rank)
                    put("offerScore", it.score)
                    it.experiments?.let { experiments -> put("experiments", experiments) }
                }
            }

        /**
         * Compares the same two fields that data-class equality uses, since eventParameters is a
         * body property and is left out of equals.
         */
        override fun isSameCardAs(model: LevelUpCardModel) =
            when (model) {
                is Content -> placement == model.placement && sessionId == model.sessionId
                else -> false
            }

    }

    data object Empty : PromotionCarouselCardModel, LevelUpCardModel.Empty {
        override val cardId: String = CARD_ID
        override fun isSameCardAs(model: LevelUpCardModel) = model is Empty
    }

    data object Hidden : PromotionCarouselCardModel, LevelUpCardModel.Hidden {
        override val cardId: String = CARD_ID
        override fun isSameCardAs(model: LevelUpCardModel) = model is Hidden
    }

    companion object {
        const val CARD_ID = "promotionCarousel"
        /**
         * Resolves to "promotionCarousel-content".
         */
        private const val CONTENT_EVENT_NAME = "$CARD_ID-content"
    }
}

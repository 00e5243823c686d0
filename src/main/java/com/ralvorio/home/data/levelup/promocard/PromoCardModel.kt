/*
 * Models a promo card as Content, Loading, Empty or Hidden. Each state carries the CardType it was
 * built for and shares the single card id "promo". Content supplies event name and parameters for
 * tracking and compares by type and model, while the other states match any instance of the same
 * state.
 */
package com.ralvorio.home.data.levelup.promocard

import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class PromoCardModel(val cardType: CardType) : LevelUpCardModel {
    final override val cardId get() = CARD_ID

    data class Content(
        val type: CardType,
        val model: HomeCardModel<*>,
        val cardName: String = type.cardName,
        internal val additionalAnalyticsParams: Map<String, String> = emptyMap(),
        internal val extraOnClickEventAnalyticsParams: Map<String, String> = emptyMap(),
        val eligiblePromos: List<String> = emptyList(),
        val testTag: String? = null,
    ) : PromoCardModel(type), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        /**
         * Taken from type, so passing a custom cardName changes only the analytics map, not the
         * event name.
         */
        override val eventName: String get() = type.cardName

        // Built once when the card is created
        private val analyticsParameters: Map<String, Any> = mutableMapOf(
            "cardType" to "Promo",
            "cardName" to cardName,
            "eligiblePromos" to eligiblePromos,
        ).also {
            // Applied last, so caller keys override cardType, cardName or eligiblePromos. Values
            // are typed Any because eligiblePromos is a list.
            it.putAll(additionalAnalyticsParams)
        }

        override val eventParameters: Map<String, Any> get() {
            return analyticsParameters
        }

        /**
         * Both type and model must be equal, and other fields such as testTag or eligiblePromos
         * are ignored.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean =
            model is Content && type == model.type && this.model == model.model
    }

    internal data class Loading(
        val type: CardType,
        val visible: Boolean = true,
    ) : PromoCardModel(type), LevelUpCardModel.Loading {
        /**
         * Ignores type, so a Loading for one CardType counts as the same card as a Loading for
         * another.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Loading
        override val isVisible: Boolean get() = visible
    }

    internal data class Empty(val type: CardType) : PromoCardModel(type), LevelUpCardModel.Empty {
        /**
         * Likewise ignores type, so Empty states of different CardTypes match.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Empty
    }

    data class Hidden(val type: CardType) : PromoCardModel(type), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Hidden
    }

    companion object {
        private const val CARD_ID = "promo"
    }
}

/*
 * Models the early pay hero card's states (loading, hidden, error and content) under one card id.
 * Content carries an early pay state and is trackable, using the card id itself as its event name.
 */
package com.ralvorio.home.data.levelup.earlypay

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class EarlyPayHeroCardModel : LevelUpCardModel {

    override val cardId: String
        get() = CARD_ID

    /**
     * As a data class, two loading states are equal only with the same visibility, though
     * isSameCardAs matches any loading state.
     */
    data class Loading(private val visible: Boolean) : EarlyPayHeroCardModel(), LevelUpCardModel.Loading {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Loading
        }

        override val isVisible: Boolean
            get() = visible
    }

    object Hidden : EarlyPayHeroCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    object Error : EarlyPayHeroCardModel(), LevelUpCardModel.Error {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Error
        }
    }

    data class Content(
        val earlyPayState: EarlyPayStateModel,
    ) : EarlyPayHeroCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {

        override val eventName: String
            get() = CARD_ID

        /**
         * The params are added as separate keys beside the card type, and the map is built once at
         * construction.
         */
        override val eventParameters: Map<String, String> =
            mutableMapOf(
                "cardType" to "Early Pay Hero Card",
            ) + earlyPayState.additionalAnalyticsParams

        /**
         * Unlike the downgrade card, a changed early pay state makes this a different card.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Content && earlyPayState == model.earlyPayState
        }
    }

    companion object {
        private const val CARD_ID = "early_pay_hero_card_id"
    }
}

/*
 * Models the early pay paycheck tile's states under one card id, in the same shape as the hero
 * card. Its content holds a tile state plus optional extra event params, which are merged after
 * the fixed card type.
 */
package com.ralvorio.home.data.levelup.earlypay

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class EarlyPayPaycheckTileCardModel : LevelUpCardModel {

    override val cardId: String
        get() = CARD_ID

    data class Loading(private val visible: Boolean) : EarlyPayPaycheckTileCardModel(), LevelUpCardModel.Loading {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Loading
        }

        override val isVisible: Boolean
            get() = visible
    }

    object Hidden : EarlyPayPaycheckTileCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    object Error : EarlyPayPaycheckTileCardModel(), LevelUpCardModel.Error {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Error
        }
    }

    data class Content(
        val state: EarlyPayPaycheckTileStateModel,
        val additionalEventParams: Map<String, Any> = emptyMap(),
    ) : EarlyPayPaycheckTileCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        override val eventName: String
            get() = CARD_ID

        /**
         * Values here are Any rather than strings, and a "cardType" key in the extras overrides
         * the fixed one.
         */
        override val eventParameters: Map<String, Any> =
            mapOf("cardType" to "Early Pay Paycheck Tile") + additionalEventParams

        /**
         * Two contents match only when their tile states are equal, and the extra params play no
         * part.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Content && state == model.state
        }
    }

    companion object {
        private const val CARD_ID = "early_pay_paycheck_tile_card_id"
    }
}

/*
 * Models the states of a deposit-account hero card as a sealed hierarchy. Content carries balance
 * data and analytics, Loading carries a visibility flag, and Empty and Hidden are singletons.
 * Every state inherits one fixed cardId from the base class, and Content builds its event name and
 * parameters from it. isSameCardAs lets callers tell whether two models are the same card state.
 */
package com.ralvorio.home.data.levelup.bankedewa

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class DepositAccountHeroCardModel : LevelUpCardModel {

    data class Content(val content: DepositAccountHeroCardContentModel) :
        DepositAccountHeroCardModel(),
        LevelUpCardModel.Content,
        LevelUpCardModel.Trackable {

        /**
         * Built once at construction, in insertion order: cardType, then cardName, then the raw
         * value of the balance amount.
         */
        override val eventParameters: Map<String, Any> = linkedMapOf(
            KEY_CARD_TYPE to CARD_TYPE,
            KEY_CARD_NAME to cardId,
            KEY_DEPOSIT_ACCOUNT_BALANCE to content.amount.value
        )

        /**
         * Evaluated on each access and yields "BEWA Deposit Account Hero Card-content".
         */
        override val eventName: String get() = "$cardId-content"

        /**
         * Uses data-class equality, so a Content with a different amount or flag counts as a
         * different card, while the other states match by type only.
         */
        override fun isSameCardAs(model: LevelUpCardModel) = model == this
    }

    data class Loading internal constructor(val visible: Boolean) :
        DepositAccountHeroCardModel(), LevelUpCardModel.Loading {
        override val isVisible: Boolean
            get() = visible

        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Loading
    }

    object Empty : DepositAccountHeroCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Empty
    }

    object Hidden : DepositAccountHeroCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Hidden
    }

    override val cardId: String
        get() = "BEWA Deposit Account Hero Card"

    companion object {
        private const val KEY_CARD_NAME = "cardName"
        private const val KEY_CARD_TYPE = "cardType"
        private const val KEY_DEPOSIT_ACCOUNT_BALANCE = "depositAccountBalance"
        private const val CARD_TYPE = "Deposit Account"
    }
}

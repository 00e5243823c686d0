/*
 * Sealed card model for the early pay upsell card, with a Content variant that wraps
 * EarlyPayUpsellStateModel and a Hidden singleton. Both variants report one constant card id,
 * which Content also uses as its analytics event name, alongside a fixed cardType parameter.
 */
package com.ralvorio.home.data.levelup.earlypay

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class EarlyPayUpsellCardModel : LevelUpCardModel {
    companion object {
        const val cardId = "early_pay_upsell_card_id"
    }

    /**
     * Final, so no subclass can report an id other than the companion constant.
     */
    final override val cardId: String
        get() = EarlyPayUpsellCardModel.cardId

    data class Content(
        val state: EarlyPayUpsellStateModel,
    ) : EarlyPayUpsellCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {

        override val eventName = EarlyPayUpsellCardModel.cardId

        /**
         * Matches only another Content with the same state, never Hidden or other card types.
         */
        override fun isSameCardAs(model: LevelUpCardModel) = model is Content && model.state == state

        private val eventParams =
            linkedMapOf("cardType" to "E06 Early Pay Upsell Card")

        override val eventParameters get() = eventParams
    }

    data object Hidden : EarlyPayUpsellCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Hidden
    }
}

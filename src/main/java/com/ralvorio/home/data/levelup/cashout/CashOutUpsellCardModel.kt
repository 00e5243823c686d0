/*
 * Models a cash-out upsell card as either hidden or showing content built from a
 * CashOutUpsellStateModel, with one fixed card id and one analytics card type.
 */
package com.ralvorio.home.data.levelup.cashout

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class CashOutUpsellCardModel : LevelUpCardModel {
    final override val cardId: String
        get() = "cash_out_upsell_card_id"

    companion object {}

    data object Hidden : CashOutUpsellCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    data class Content(
        val state: CashOutUpsellStateModel
    ) : CashOutUpsellCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        override val eventName: String = "cash_out_upsell_card_id"

        override val eventParameters: LinkedHashMap<String, String> =
            linkedMapOf("cardType" to "E06 Cash Out Upsell Card")

        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            // Relies on the state's data-class equality, so a change in isResuming makes a
            // different card.
            return model is Content && model.state == state
        }
    }
}

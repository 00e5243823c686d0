/*
 * Models the savings jars card as content, loading or hidden states, all reporting the same
 * cardId. Each isSameCardAs matches only its own state.
 */
package com.ralvorio.home.data.levelup.savingsv2

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.kmp.savingsv2.model.Jar

sealed class SavingsV2CardModel : LevelUpCardModel {
    companion object {
        const val ID = "savings_v2_card_id"
    }

    override val cardId: String get() = ID

    data class Content(
        val jars: List<Jar>
    ) : SavingsV2CardModel(), LevelUpCardModel.Content,LevelUpCardModel.Trackable {
        /**
         * Resolves to savings_v2_card_id-content.
         */
        override val eventName: String get() = "$ID-content"
        override val eventParameters: Map<String, String> = mapOf("cardType" to "Savings V2 Card")
        /**
         * Two Content cards match only when their jar lists are equal element by element in order,
         * so a changed jar counts as a different card.
         */
        override fun isSameCardAs(model: LevelUpCardModel) =
            model is Content && jars == model.jars
    }

    data object Loading : SavingsV2CardModel(), LevelUpCardModel.Loading {
        override val isVisible: Boolean get() = true
        override fun isSameCardAs(model: LevelUpCardModel) = model is Loading
    }

    data object Hidden : SavingsV2CardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Hidden
    }
}

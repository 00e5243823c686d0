/*
 * Models the replacement card as a sealed choice between shown content, which reports tracking
 * events, and a hidden state. Both variants share one fixed card id.
 */
package com.ralvorio.home.data.levelup.replacementcard

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class ReplacementCardCardModel : LevelUpCardModel {
    override val cardId: String
        get() = "replacement_card_card_id"

    companion object {}

    data class Content(internal val content: ReplacementCardCardContentModel) : ReplacementCardCardModel(), LevelUpCardModel.Trackable {
        override val eventName: String
            get() = "$cardId-content"
        override val eventParameters: Map<String, Any>
            get() = mapOf("cardType" to "Replacement Card")

        /**
         * Only the variant is compared, so two Content values with different tokens or texts still
         * count as the same card.
         */
        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is Content
    }

    object Hidden : ReplacementCardCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is Hidden
    }
}

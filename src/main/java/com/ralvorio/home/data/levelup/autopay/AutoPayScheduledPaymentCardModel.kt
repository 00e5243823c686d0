/*
 * Models the autopay scheduled payment card's states as a sealed hierarchy that shares one card
 * id. Content adds tracking data built from its text. Its isSameCardAs compares the whole model,
 * while the other states match any model of the same state.
 */
package com.ralvorio.home.data.levelup.autopay

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class AutoPayScheduledPaymentCardModel : LevelUpCardModel {
    override val cardId: String = CARD_ID

    object Empty : AutoPayScheduledPaymentCardModel(), LevelUpCardModel.Empty {
            override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Empty
        }
    }

    object Hidden : AutoPayScheduledPaymentCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    class Loading(override val isVisible: Boolean) : AutoPayScheduledPaymentCardModel(), LevelUpCardModel.Loading {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Loading
        }
    }

    data class Content(val content: AutoPayScheduledPaymentCardContentModel) : AutoPayScheduledPaymentCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        override val eventName: String = "$CARD_ID-content"

        /**
         * This is a getter, so the map is rebuilt on each read; it reports the card id plus the
         * content's action text and description.
         */
        override val eventParameters: Map<String, String>
            get() = mapOf(
                "cardName" to CARD_ID,
                "ctaText" to content.actionText,
                "alertText" to content.description
            )

        /**
         * Data-class equality on Content compares its content, so only a Content with an equal
         * description, action text and icon matches.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model == this
        }

    }

    companion object {
        /**
         * Serves as cardId, as the cardName event parameter and as the prefix of eventName.
         */
        private const val CARD_ID: String = "Acme Card Upcoming LBA Autopay Alert Tile"
    }
}

/*
 * Models the downgrade alert home card as a closed set of states (content, empty, loading and
 * hidden) that all share the card id "downgrade_alert". Only the content state is trackable, and
 * its analytics name and parameters are fixed when it is built.
 */
package com.ralvorio.home.data.levelup.downgrade

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class DowngradeAlertCardModel : LevelUpCardModel {

    override val cardId: String
        get() = CARD_ID

    data class Content(
        val content: DowngradeAlertCardContentModel,
    ) : DowngradeAlertCardModel(),
        LevelUpCardModel.Content,
        LevelUpCardModel.Trackable {

        /**
         * Yields "downgrade_alert-content", which serves as the event name.
         */
        private val contentId = cardId + "-content"

        override val eventName: String
            get() = contentId

        override val eventParameters: Map<String, String>

        init {
            // A null threshold picks the inactive variant, and any threshold, even zero cents,
            // picks the under-threshold variant.
            val cardName =
                if (content.ddaThresholdAmount == null) "Card User But Has DDA Inactive" else "Card User With DD Amount Under Threshold"
            // Both keys deliberately carry the same label.
            eventParameters = mapOf(
                "cardType" to cardName,
                "cardName" to cardName,
            )
        }

        /**
         * Any two contents count as the same card, whatever balance or threshold they hold.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Content
        }
    }

    object Empty : DowngradeAlertCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Empty
    }

    class Loading(private val visible: Boolean) : DowngradeAlertCardModel(), LevelUpCardModel.Loading {

        override val isVisible: Boolean
            get() = visible

        /**
         * Visibility is not compared, so shown and hidden loading states match.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Loading
    }

    object Hidden : DowngradeAlertCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    companion object {
        const val CARD_ID = "downgrade_alert"
    }
}

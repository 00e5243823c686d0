/*
 * Models the max boost alert card as one of four states that share one fixed card id. Each state's
 * isSameCardAs matches only another model of the same state type. Only Content carries data, and
 * it adds tracking details built from the card id.
 */
package com.ralvorio.home.data.levelup.maxboost

import com.ralvorio.home.data.levelup.LevelUpCardModel

/**
 * [MaxBoostAlertCardModel] encapsulates the possible states of a max boost alert card:
 * [Loading], [Content], [Error] and [Hidden].
 */
sealed class MaxBoostAlertCardModel : LevelUpCardModel {

    override val cardId: String = "max_boost_alert_card_id"

    companion object

    object Error : MaxBoostAlertCardModel(), LevelUpCardModel.Error {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Error
    }

    object Hidden : MaxBoostAlertCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Hidden
    }

    class Loading(visible: Boolean) : MaxBoostAlertCardModel(), LevelUpCardModel.Loading {
        override fun isSameCardAs(model: LevelUpCardModel) = model is Loading
        override val isVisible = visible
    }

    data class Content(val content: MaxBoostAlertCardContentModel) :
        MaxBoostAlertCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {

        /**
         * Evaluates to max_boost_alert_card_id-content, because the base class sets cardId before
         * this subclass initializer runs.
         */
        override val eventName = "$cardId-content"
        override val eventParameters: Map<String, String> = mapOf(
            "cardType" to "Max Boost Granter Alert Card"
        )

        override fun isSameCardAs(model: LevelUpCardModel) = model is Content
    }
}

/*
 * Models the alert card's states as a sealed hierarchy keyed by an AlertCardType, which every
 * state must carry, and all states share the card id "alert_card_id". Content wraps an
 * AlertCardContentModel and adds analytics fields. The other states only tag the phase.
 */
package com.ralvorio.home.data.levelup.alertcard

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class AlertCardModel(
    val alertCardType: AlertCardType
) : LevelUpCardModel {
    final override val cardId: String
        get() = "alert_card_id"

    companion object

    class Loading(
        internal val type: AlertCardType,
        override val isVisible: Boolean = true,
    ) : AlertCardModel(type), LevelUpCardModel.Loading {
        /**
         * Any two Loading instances match, whatever their type or visibility, and Empty and Hidden
         * match the same way.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Loading
        }
    }

    class Empty(
        internal val type: AlertCardType
    ) : AlertCardModel(type), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Empty
        }
    }

    data class Hidden(internal val type: AlertCardType) : AlertCardModel(type), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    data class Content(
        internal val type: AlertCardType,
        val model: AlertCardContentModel,
        val eventParams: Map<String, Any>
    ) : AlertCardModel(type), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        /**
         * The event name comes from the alert type's id, not from cardId.
         */
        override val eventName: String = alertCardType.id
        /**
         * The caller's eventParams are added last, so a "cardType" key in them replaces "Alert
         * Card".
         */
        override val eventParameters: Map<String, Any> = mapOf(
            "cardType" to "Alert Card",
        ) + eventParams

        /**
         * Matching needs an equal type and equal content; eventParams are not compared.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Content
                    && model.type == this.type
                    && this.model == model.model
        }
    }
}

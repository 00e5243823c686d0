/*
 * Models the ad card's states (content, empty, loading, hidden) as one sealed hierarchy that
 * shares the fixed card id "ad_card". Each state implements isSameCardAs by its own type. Only
 * Content carries data and analytics fields, and only Loading overrides visibility.
 */
package com.ralvorio.home.data.levelup.ad

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class AdCardModel : LevelUpCardModel {
    final override val cardId: String
        get() = "ad_card"

    companion object {}

    data class Content(val type: AdCardType) : AdCardModel(), LevelUpCardModel.Content,
        LevelUpCardModel.Trackable {
        /**
         * Built from the shared cardId, so this is always "ad_card-content".
         */
        override val eventName: String = "$cardId-content"
        /**
         * Two Content models count as the same card only when their AdCardType values are equal.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Content && model.type == this.type
        }

        /**
         * These parameters are fixed and do not depend on the card's type.
         */
        override val eventParameters: Map<String, Any> =
            mapOf("cardType" to "TipAds", "cardDescription" to "HeartBanner")
    }

    object Empty : AdCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Empty
        }
    }

    object Loading : AdCardModel(), LevelUpCardModel.Loading {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Loading
        }

        /**
         * Unlike the other card models' Loading states, the ad card stays invisible while loading.
         */
        override val isVisible: Boolean
            get() = false
    }

    object Hidden : AdCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }
}

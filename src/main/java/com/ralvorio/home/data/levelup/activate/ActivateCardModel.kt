/*
 * Models the states of the activate card on the level-up home feed as one sealed hierarchy, so a
 * when over it is exhaustive. Every variant inherits the same cardId. The four trackable variants
 * build identical event names and parameters from it, so their events carry nothing that tells
 * them apart. Hidden reports no event. isSameCardAs decides identity by variant type alone.
 */
package com.ralvorio.home.data.levelup.activate

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class ActivateCardModel : LevelUpCardModel {

    override val cardId = "activate_card_id"

    object DirectDeposit : ActivateCardModel(), LevelUpCardModel.Trackable {
        override fun isSameCardAs(other: LevelUpCardModel) = other is DirectDeposit
        override val eventName = "$cardId-content"
        override val eventParameters = mapOf("cardType" to "Activate Card")
    }

    object ContinueUpgrade : ActivateCardModel(), LevelUpCardModel.Trackable {
        override fun isSameCardAs(other: LevelUpCardModel) = other is ContinueUpgrade
        override val eventName = "$cardId-content"
        override val eventParameters = mapOf("cardType" to "Activate Card")
    }

    object PayrollProviderSwitchFailed : ActivateCardModel(), LevelUpCardModel.Trackable {
        override fun isSameCardAs(other: LevelUpCardModel) = other is PayrollProviderSwitchFailed
        override val eventName = "$cardId-content"
        override val eventParameters = mapOf("cardType" to "Activate Card")
    }

    data class OnTheWay(
        val token: String,
        val expectedArrivalDate: String?,
        val isLate: Boolean
    ) : ActivateCardModel(), LevelUpCardModel.Trackable {
        /**
         * The match is on type alone, so two OnTheWay values with a different token, date or
         * isLate still count as the same card.
         */
        override fun isSameCardAs(other: LevelUpCardModel) = other is OnTheWay
        override val eventName = "$cardId-content"
        override val eventParameters = mapOf("cardType" to "Activate Card")
    }

    object Hidden : ActivateCardModel(), LevelUpCardModel.Hidden {
        /**
         * The match is only this object, not any other card that implements
         * LevelUpCardModel.Hidden.
         */
        override fun isSameCardAs(other: LevelUpCardModel) = other is ActivateCardModel.Hidden
    }

    companion object
}

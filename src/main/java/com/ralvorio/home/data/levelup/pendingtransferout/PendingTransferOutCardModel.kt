/*
 * Models the pending transfer out card as hidden, empty, loading, content or error states, all
 * sharing the card id "pendingTransferOut". The content and error states are trackable: they use
 * that id as the event name and build mutable analytics parameter maps from their own data.
 */
package com.ralvorio.home.data.levelup.pendingtransferout

import com.ralvorio.home.data.base.models.ui.PendingTransferOutStateModel
import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class PendingTransferOutCardModel : LevelUpCardModel {

    override val cardId: String
        get() = "pendingTransferOut"

    object Hidden : PendingTransferOutCardModel(), LevelUpCardModel.Hidden {

        override fun isSameCardAs(model: LevelUpCardModel): Boolean =
            model is Hidden
    }

    object Empty : PendingTransferOutCardModel(), LevelUpCardModel.Empty {

        override fun isSameCardAs(model: LevelUpCardModel): Boolean =
            model is Empty
    }

    data class Content(
        val model: PendingTransferOutStateModel,
        val additionalAnalyticsParams: Map<String, String> = mapOf(),
    ) : PendingTransferOutCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {

        override val eventName: String = cardId

        override val eventParameters: MutableMap<String, Any?> = mutableMapOf<String, Any?>(
            "cardType" to "Pending Transfer Out Card",
            "cardName" to "Pending Transfer Out",
            "displayedTransferAmountInCents" to model.transferAmount,
            "transferStatus" to model.state,
        ).apply {
            // Merged after the defaults, so a caller key such as "cardType" replaces the built-in
            // value.
            putAll(additionalAnalyticsParams)
        }

        /**
         * Unlike the other states, two content cards match only when their state models are equal
         * under ==, so a changed transfer counts as a different card.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean =
            model is Content && this.model == model.model
    }

    class Loading(override val isVisible: Boolean = true) : PendingTransferOutCardModel(), LevelUpCardModel.Loading {

        override fun isSameCardAs(model: LevelUpCardModel): Boolean =
            model is Loading
    }

    data class Error(val exception: Exception) : PendingTransferOutCardModel(), LevelUpCardModel.Error, LevelUpCardModel.Trackable {

        override val eventName: String = cardId

        /**
         * The exception message may be null, so the inferred map value type is nullable.
         */
        override val eventParameters = mutableMapOf(
            "cardType" to "Pending Transfer Out Card",
            "cardName" to "Pending Transfer Out",
            "errorMessage" to exception.message,
        )

        override fun isSameCardAs(model: LevelUpCardModel): Boolean =
            model is Error
    }
}

/*
 * Models the recent transactions card as a sealed class whose base supplies one card id to every
 * state. Loading takes its visibility from the constructor, Content wraps the content model and
 * reports a tracking event, and Error keeps only the latest-earnings-title flag. isSameCardAs
 * matches by state kind, and only Content also compares its payload.
 */
package com.ralvorio.home.data.levelup.recenttransactions

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class RecentTransactionsCardModel : LevelUpCardModel {

    override val cardId: String = CARD_ID

    /**
     * Not a data class, so two Loading instances differ under equals, yet isSameCardAs treats any
     * two as the same card whatever their visibility.
     */
    class Loading(private val visible: Boolean) : RecentTransactionsCardModel(),
        LevelUpCardModel.Loading {
        override val isVisible: Boolean
            get() = visible

        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Loading
        }
    }

    data class Content(val content: RecentTransactionsCardContentModel) :
        RecentTransactionsCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {

        /**
         * Resolves to "recent_transactions_card_id-content" and is what eventName returns.
         */
        private val contentId: String = "$CARD_ID-content"

        override val eventName: String
            get() = contentId

        override val eventParameters: Map<String, Any> =
            mapOf("cardType" to "Recent Transactions")

        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            // The adapter rebinds the card only when this is false: a new list is new content.
            return model is Content && content == model.content
        }
    }

    object Hidden : RecentTransactionsCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    object Empty : RecentTransactionsCardModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Empty
        }
    }

    /**
     * isSameCardAs ignores showLatestEarningsTitle, so two Errors that differ only in that flag
     * count as the same card.
     */
    data class Error(val showLatestEarningsTitle: Boolean) : RecentTransactionsCardModel(),
        LevelUpCardModel.Error {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Error
        }
    }

    companion object {
        const val CARD_ID = "recent_transactions_card_id"
    }
}

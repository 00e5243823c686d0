/*
 * Models the referral reward pending card as loading, hidden and content states that share the
 * cardId "referralRewardPendingCard". Loading is never visible. Content carries the wrapped
 * HomeCardModel, an Int type marked with CardType, and a navigation flag that defaults to false.
 */
package com.ralvorio.home.data.levelup.referral

import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class ReferralRewardPendingCardModel : LevelUpCardModel {

    data object Loading : ReferralRewardPendingCardModel(), LevelUpCardModel.Loading {
        override val isVisible: Boolean
            get() = false

        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Loading
        }
    }

    data object Hidden : ReferralRewardPendingCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    data class Content(
        internal val model: HomeCardModel<HomeCardStyleC>,
        @CardType val type: Int,
        val shouldNavigateToTysInfo: Boolean = false,
    ) :
        ReferralRewardPendingCardModel(),
        LevelUpCardModel.Content, LevelUpCardModel.Trackable {

        override val eventParameters: Map<String, Any> =
            mapOf("cardType" to "Referral Reward Pending Card")

        override val eventName: String = CONTENT_EVENT_NAME
        /**
         * Returns true for any Content, so two contents with a different model, type or flag still
         * count as the same card.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Content
        }
    }

    /**
     * With SOURCE retention the annotation exists only in source code, where it marks the Int type
     * for readers and tools, and is absent at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CardType

    override val cardId: String = CARD_ID

    companion object {
        const val CARD_ID = "referralRewardPendingCard"
        /**
         * Resolves to "referralRewardPendingCard-content".
         */
        private const val CONTENT_EVENT_NAME = "$CARD_ID-content"
    }
}

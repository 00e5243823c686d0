/*
 * Models the states of a cashback offers card: hidden, loading, content holding an offer list, and
 * empty with a call to action. Every state shares one fixed card id. isSameCardAs decides whether
 * two models of one state count as the same card. The two visible states report analytics events
 * that differ in name and in the offersAvailable flag.
 */
package com.ralvorio.home.data.levelup.cashbackrewardsoffers

import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.core.models.Cents
import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class CashbackRewardsOffersCardModel : LevelUpCardModel {
    /**
     * Final, so Hidden, Content, Empty and Loading all report this same id.
     */
    final override val cardId: String = "cashbackRewardsSideHustleCardId"

    companion object {}

    data object Hidden : CashbackRewardsOffersCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    data class Content(
        val offers: List<CashbackOffer>,
        val title: String,
        val earningsAmount: Cents,
        val earningsSubtitle: String,
        val locationPermission: String
    ) : CashbackRewardsOffersCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {

        override val eventName: String
            get() = "cashbackRewardsSideHustleCardId-content"
        /**
         * Built once at construction. offersAvailable is true here and false in Empty; the other
         * parameters are shared by both events.
         */
        override val eventParameters: Map<String, Any> = mapOf(
            "cardType" to "Side hustle Card",
            "cardName" to "Upside",
            "offersAvailable" to true,
            "earningsAmount" to earningsAmount.value,
            "locationPermission" to locationPermission
        )

        /**
         * Only offers and earnings are compared, so two Content values with equal offers and 500
         * cents each match even if title or locationPermission differ.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Content &&
                offers == model.offers &&
                earningsAmount == model.earningsAmount
        }
    }

    data class Empty(
        val earningsAmount: Cents,
        val earningsSubtitle: String,
        val title: String,
        val subtitle: String,
        val cta: String,
        val locationPermission: String
    ) : CashbackRewardsOffersCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {

        override val eventName: String
            get() = "cashbackRewardsSideHustleCardId-empty"
        override val eventParameters: Map<String, Any> = mapOf(
            "cardType" to "Side hustle Card",
            "cardName" to "Upside",
            "offersAvailable" to false,
            "earningsAmount" to earningsAmount.value,
            "locationPermission" to locationPermission
        )

        /**
         * Only earnings matter: two Empty values of 300 cents match even with different cta text.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Empty &&
                earningsAmount == model.earningsAmount
        }
    }

    data object Loading : CashbackRewardsOffersCardModel(), LevelUpCardModel.Loading {
        override val isVisible: Boolean
            get() = true

        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Loading
        }
    }
}

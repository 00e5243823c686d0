/*
 * Models the Privonor side-hustle card as content, loading or hidden states that share the card id
 * "privonorSideHustleCardId". Content wraps the repository's PrivonorSideHustleCard UI state and
 * derives its analytics event from it. Unlike the ad and alert cards, this card has no Empty
 * state.
 */
package com.ralvorio.home.data.levelup.privonor

import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState
import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class PrivonorSideHustleCardModel : LevelUpCardModel {
    final override val cardId: String
        get() = "privonorSideHustleCardId"

    companion object {}

    data class PrivonorSideHustleCardContent(val privonorCardState: PrivonorHomeScreenCardsUiState.PrivonorSideHustleCard) :
        PrivonorSideHustleCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        /**
         * This getter is evaluated on each access and always yields
         * "privonorSideHustleCardId-content".
         */
        override val eventName: String
            get() = "$cardId-content"
        /**
         * earningsAmount is read once, when this content model is constructed.
         */
        override val eventParameters: Map<String, Any> = mapOf(
            "cardType" to "Side hustle Card",
            "cardName" to "Privonor",
            "earningsAmount" to privonorCardState.earningsAmount
        )

        /**
         * Any two content models match, even when their card states differ.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is PrivonorSideHustleCardContent
        }
    }

    data object Loading : PrivonorSideHustleCardModel(), LevelUpCardModel.Loading {
        /**
         * This card stays visible while it loads, unlike the ad card.
         */
        override val isVisible: Boolean
            get() = true
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Loading
        }
    }

    data object Hidden : PrivonorSideHustleCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }
}

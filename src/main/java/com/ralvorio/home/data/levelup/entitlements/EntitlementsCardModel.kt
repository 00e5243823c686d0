/*
 * Models the entitlements card on the level-up home screen as one of three states: hidden,
 * loading, or content built from two optional earnings rows. All three states report the same card
 * id. isSameCardAs matches by state kind alone, so any two content values count as the same card
 * whatever their fields. Only the content state is trackable, exposing an event name and a fixed
 * set of parameters.
 */
package com.ralvorio.home.data.levelup.entitlements

import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class EntitlementsCardModel : LevelUpCardModel {

    data object Hidden : EntitlementsCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Hidden
    }

    data object Loading : EntitlementsCardModel(), LevelUpCardModel.Loading {
        override val isVisible: Boolean get() = true

        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Loading
    }

    data class EntitlementsCardContent(
        val titleText: String,
        val privonorUiState: PrivonorHomeScreenCardsUiState.EntitlementsRow?,
        val cashbackRewardsUiState: CashbackRewardsHomeCardsUiState.EntitlementsRow?
    ) : EntitlementsCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {
        /**
         * Built once when the content is created. An amount is null when its row is null or the
         * row has no earnings amount.
         */
        private val eventParams: Map<String, Any?> = mapOf(
            "cardType" to "Side hustle Card",
            "cardName" to "Legacy",
            "privonorEarningsAmountCents" to privonorUiState?.earningsAmount?.value,
            "cashbackRewardsAmountCents" to cashbackRewardsUiState?.earningsAmount?.value
        )

        /**
         * Resolves to "entitlements_card_id-content".
         */
        override val eventName get() = "$cardId-content"

        override val eventParameters: Map<String, Any?> get() = eventParams

        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is EntitlementsCardContent
    }

    final override val cardId: String get() = CARD_ID

    companion object {
        private const val CARD_ID = "entitlements_card_id"
    }
}

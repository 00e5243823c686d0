/*
 * Builds the entitlements card by combining the Privonor earnings-card stream with the cashback
 * rewards stream. If either side is loading, the card is Loading. Otherwise it shows when at least
 * one side is an EntitlementsRow and hides when neither is. refreshContent asks both repositories
 * to update, one after the other, and dismiss has no effect.
 */
package com.ralvorio.home.view.levelup.cardproviders.entitlements

import com.ralvorio.data.privonor.repo.uistate.PrivonorCardType
import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars
import com.ralvorio.home.data.levelup.entitlements.EntitlementsCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Merges the Privonor earnings card state and the cashback rewards state into one entitlements card.
 */
internal class EntitlementsCardProvider(
    private val privonorStateRepository: PrivonorUiStateRepository,
    private val cashbackRewardsRepository: CashbackRewardsUiStateRepo,
    private val marketplaceEntitlementsConfigVars: MarketplaceEntitlementsConfigVars,
) : LevelUpCardProvider<EntitlementsCardModel> {

    /**
     * combine emits nothing until both upstream flows have emitted once. After that, it rebuilds
     * the model from the latest value of each whenever either one emits.
     */
    override val cardFlow: Flow<EntitlementsCardModel> = combine(
        privonorStateRepository.observeCard(PrivonorCardType.EarningsCard),
        cashbackRewardsRepository.getEntitlementsCardUiState(),
    ) { privonorUiState, cashbackRewardsUiState ->
        if (privonorUiState == PrivonorHomeScreenCardsUiState.Loading
            || cashbackRewardsUiState == CashbackRewardsHomeCardsUiState.Loading) {
            // Loading on either side wins over content on the other, so a Privonor EntitlementsRow
            // paired with a cashback Loading still gives Loading.
            EntitlementsCardModel.Loading
        } else {
            // One EntitlementsRow is enough to show the card, even if the other side is in some
            // other state.
            val hasEntitlements = privonorUiState is PrivonorHomeScreenCardsUiState.EntitlementsRow
                || cashbackRewardsUiState is CashbackRewardsHomeCardsUiState.EntitlementsRow

            if (hasEntitlements) {
                // The as? casts give null for whichever side is not an EntitlementsRow, so the
                // content may carry only one of the two rows.
                EntitlementsCardModel.EntitlementsCardContent(
                    titleText = marketplaceEntitlementsConfigVars.marketplaceEntitlementsCardTitle,
                    privonorUiState = privonorUiState as? PrivonorHomeScreenCardsUiState.EntitlementsRow,
                    cashbackRewardsUiState = cashbackRewardsUiState as? CashbackRewardsHomeCardsUiState.EntitlementsRow,
                )
            } else {
                // Reached only when neither side is loading and neither is an EntitlementsRow.
                EntitlementsCardModel.Hidden
            }
        }
    }

    /**
     * The calls run in sequence: the cashback refresh starts only after the Privonor enrollment
     * update returns.
     */
    override suspend fun refreshContent(forceRefresh: Boolean) {
        privonorStateRepository.updateEnrollment(forceRefresh)
        cashbackRewardsRepository.refresh(forceRefresh)
    }

    override fun dismiss() {
        // NOP: Entitlements can't be dismissed
    }


}

/*
 * Receives UserState values for CardUiStateMappedFlow and forwards each one downstream after the
 * repo maps it for a fixed card type.
 */
package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.FlowCollector

internal class CardUiStateMappingCollector(
    private val downstream: FlowCollector<CashbackRewardsHomeCardsUiState>,
    private val repo: CashbackRewardsUiStateRepoImpl,
    private val cardType: CashbackRewardsUiStateRepoImpl.CardType,
) : FlowCollector<UserState> {

    override suspend fun emit(value: UserState) {
        // The upstream emit suspends until the mapped state has been accepted downstream.
        downstream.emit(repo.getHomeScreenCardsUiState(value, cardType))
    }
}

/*
 * Maps a UserState flow to home-card UI states for one card type, lazily, on each collection.
 */
package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CardUiStateMappedFlow(
    private val upstream: Flow<UserState>,
    private val repo: CashbackRewardsUiStateRepoImpl,
    private val cardType: CashbackRewardsUiStateRepoImpl.CardType,
) : Flow<CashbackRewardsHomeCardsUiState> {

    override suspend fun collect(collector: FlowCollector<CashbackRewardsHomeCardsUiState>) {
        // Each collect subscribes upstream anew and wraps the downstream collector, so every
        // upstream value is mapped before it is passed on.
        upstream.collect(CardUiStateMappingCollector(collector, repo, cardType))
    }
}

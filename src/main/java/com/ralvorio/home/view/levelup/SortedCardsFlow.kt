/*
 * Wraps a nullable card-list flow. Each collection runs upstream through SortedCardsCollector and
 * receives sorted, non-null lists, and nothing runs until collected.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.LevelUpCardModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortedCardsFlow(
    private val upcomingCards: Flow<List<LevelUpCardModel>?>,
    private val viewModel: LevelUpViewModel
) : Flow<List<LevelUpCardModel>> {
    override suspend fun collect(collector: FlowCollector<List<LevelUpCardModel>>) {
        upcomingCards.collect(SortedCardsCollector(collector, viewModel))
    }
}

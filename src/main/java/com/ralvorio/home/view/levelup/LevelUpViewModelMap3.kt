package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Works like SortedCardsFlow, but maps each card list to an alert toast state instead of a
 * sorted list.
 */
class LevelUpViewModelMap3(
    private val upcomingCards: Flow<List<LevelUpCardModel>?>,
    private val viewModel: LevelUpViewModel
) : Flow<AlertToastState> {
    override suspend fun collect(collector: FlowCollector<AlertToastState>) {
        upcomingCards.collect(LevelUpViewModelMap3Collector(collector, viewModel))
    }
}

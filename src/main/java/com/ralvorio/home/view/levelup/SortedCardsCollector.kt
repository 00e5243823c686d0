/*
 * Replaces a null upstream card list with an empty one, sorts it with the view model's cardSorter
 * and emits the sorted list downstream.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.LevelUpCardModel
import kotlinx.coroutines.flow.FlowCollector

class SortedCardsCollector(
    private val collector: FlowCollector<List<LevelUpCardModel>>,
    private val viewModel: LevelUpViewModel
) : FlowCollector<List<LevelUpCardModel>?> {

    override suspend fun emit(value: List<LevelUpCardModel>?) {
        collector.emit(viewModel.cardSorter.sortCards(value.orEmpty()))
    }
}

/*
 * Turns each upstream card list into an alert toast state through the view model's
 * alertToastSorter and emits it downstream; a null list reaches the sorter unchanged.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import kotlinx.coroutines.flow.FlowCollector

class LevelUpViewModelMap3Collector(
    private val collector: FlowCollector<AlertToastState>,
    private val viewModel: LevelUpViewModel
) : FlowCollector<List<LevelUpCardModel>?> {

    override suspend fun emit(value: List<LevelUpCardModel>?) {
        collector.emit(viewModel.alertToastSorter.sort(value))
    }
}

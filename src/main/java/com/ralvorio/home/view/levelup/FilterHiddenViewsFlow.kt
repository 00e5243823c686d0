/*
 * Wraps a flow of card lists so each emitted list is filtered on the way down: collecting this
 * flow collects upstream through FilterHiddenViewsCollector.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.LevelUpCardModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterHiddenViewsFlow(private val upstream: Flow<List<LevelUpCardModel>>) : Flow<List<LevelUpCardModel>> {
    override suspend fun collect(collector: FlowCollector<List<LevelUpCardModel>>) {
        upstream.collect(FilterHiddenViewsCollector(collector))
    }
}

// Drops invisible loading cards and hidden cards before passing the list on
internal class FilterHiddenViewsCollector(
    private val downstream: FlowCollector<List<LevelUpCardModel>>
) : FlowCollector<List<LevelUpCardModel>> {
    /**
     * For example, an invisible Loading card, a visible Loading card and a Hidden card emit only
     * the visible Loading card; an empty list still emits an empty list.
     */
    override suspend fun emit(value: List<LevelUpCardModel>) {
        downstream.emit(
            value.filterNot {
                (it is LevelUpCardModel.Loading && !it.isVisible) || it is LevelUpCardModel.Hidden
            }
        )
    }
}

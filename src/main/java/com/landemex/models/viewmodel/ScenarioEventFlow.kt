/*
 * A flow of home view states built over the verification scenario event flow. Each collect
 * subscribes to the source again and routes every event through a new ScenarioEventCollector bound
 * to the view model.
 */
package com.landemex.models.viewmodel

import com.ralvorio.data.maxes.model.IncreaseMaxHomeViewState
import com.ralvorio.data.maxes.model.VerifyIncreaseMaxScenarioEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScenarioEventFlow(
    private val source: Flow<VerifyIncreaseMaxScenarioEvents>,
    private val viewModel: HomeNavigationViewModel
) : Flow<IncreaseMaxHomeViewState?> {
    override suspend fun collect(collector: FlowCollector<IncreaseMaxHomeViewState?>) {
        source.collect(ScenarioEventCollector(collector, viewModel))
    }
}

/*
 * Adapts the cached dashboard flow into a flow of view state results. Each collect starts its own
 * upstream collection, and DashboardStateCollector converts every value.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.details.CreditMonitoringViewState
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DashboardStateFlow(
    private val upstream: Flow<Loadable<GetDashboardResponse>>,
    private val useCase: CreditMonitoringDashboardUseCase,
) : Flow<Result<CreditMonitoringViewState>> {

    override suspend fun collect(collector: FlowCollector<Result<CreditMonitoringViewState>>) {
        // A new collector wraps the downstream one on each collect.
        upstream.collect(DashboardStateCollector(collector, useCase))
    }
}

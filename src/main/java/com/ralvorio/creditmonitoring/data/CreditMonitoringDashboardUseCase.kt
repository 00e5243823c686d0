/*
 * Exposes the dashboard view state as a flow built on the cached dashboard source. It also holds
 * the config used to fill the screen's text. Each source emission is turned into one view state by
 * DashboardStateFlow.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.creditmonitoring.details.CreditMonitoringViewState
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import kotlinx.coroutines.flow.Flow

class CreditMonitoringDashboardUseCase(
    val dashboardDataSource: CachedFlowDataSource<Nothing, GetDashboardResponse>,
    val configVars: CreditMonitoringConfigVars,
) {
    /**
     * Both strings are copied from the config once, when the use case is constructed.
     */
    val dashboardTitle: String = configVars.creditMonitoringFAQ
    val dashboardSubtitle: String = configVars.disputeLink

    /**
     * Each call returns a new cold flow; nothing is mapped until it is collected, and then one
     * view state is produced per emission of the source's state.
     */
    fun getCreditMonitoringDashboardState(): Flow<Loadable<CreditMonitoringViewState>> =
        DashboardStateFlow(dashboardDataSource.state, this)

    companion object
}

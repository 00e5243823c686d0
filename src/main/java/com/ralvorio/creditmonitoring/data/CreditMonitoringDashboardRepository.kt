/*
 * Exposes the credit monitoring dashboard as a flow of loadable view states built from a cached
 * dashboard source and config vars, and lets callers force that source to reload.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.creditmonitoring.details.CreditMonitoringViewState
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import kotlinx.coroutines.flow.Flow

class CreditMonitoringDashboardRepository(
    val dashboardDataSource: CachedFlowDataSource<Nothing, GetDashboardResponse>,
    val configVars: CreditMonitoringConfigVars,
) {
    companion object

    /**
     * Each call builds a new flow that pairs the source's state with a fresh use case over the
     * same source and config vars.
     */
    fun getCreditMonitoringDashboardState(): Flow<Loadable<CreditMonitoringViewState>> =
        DashboardStateFlow(dashboardDataSource.state, CreditMonitoringDashboardUseCase(dashboardDataSource, configVars))

    suspend fun refresh() {
        // forceRefresh = true asks the data source to refresh even when it holds a cached value.
        dashboardDataSource.refresh(forceRefresh = true)
    }

    /**
     * Both links are read from configVars once, when the repository is constructed.
     */
    val faqUrl = configVars.creditMonitoringFAQ
    val disputeLink = configVars.disputeLink
}

package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse

/**
 * Holds the cached dashboard source and config. Both properties below are read from config once,
 * at construction.
 */
class CreditMonitoringDashboardUseCase(
    val dashboardDataSource: CachedFlowDataSource<Nothing, GetDashboardResponse>,
    val configVars: CreditMonitoringConfigVars,
) {
    val dashboardTitle: String = configVars.creditMonitoringFAQ
    val dashboardSubtitle: String = configVars.disputeLink

    companion object
}

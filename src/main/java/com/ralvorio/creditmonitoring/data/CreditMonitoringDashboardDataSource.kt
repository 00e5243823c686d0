package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse
import com.ralvorio.core.extensions.tryResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * A data source that serves the content for the credit monitoring dashboard.
 *
 * @property api The base credit monitoring API for making requests
 */
class CreditMonitoringDashboardDataSource(
    private val api: CreditMonitoringApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Nothing, GetDashboardResponse>(scope, dispatcher, clockProvider) {

    /**
     * Nothing has no instances, so params can only be null; it is ignored and each fetch calls
     * request.
     */
    override suspend fun fetch(params: Nothing?) = request()

    /**
     * Public, so callers can query the API directly without going through the cached flow.
     */
    suspend fun request() = tryResult { api.getDashboard() }
}

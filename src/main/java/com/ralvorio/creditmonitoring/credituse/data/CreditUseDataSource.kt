/*
 * Supplies credit utilization data by calling the API's getUtilization through tryResult. It plugs
 * that call into the CachedFlowDataSource base as its fetch, and passes the scope, dispatcher and
 * clock provider to that base.
 */
package com.ralvorio.creditmonitoring.credituse.data

import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.GetCreditUtilizationResponse
import com.ralvorio.core.extensions.tryResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class CreditUseDataSource(
    private val api: CreditMonitoringApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<Nothing, GetCreditUtilizationResponse>(scope, dispatcher, clockProvider) {
    /**
     * The parameter type is Nothing, so params can only be null, and it is ignored.
     */
    override suspend fun fetch(params: Nothing?) = request()

    /**
     * Each call makes one API request. fetch delegates here, so both paths give the same
     * tryResult-wrapped outcome.
     */
    suspend fun request() = tryResult { api.getUtilization() }
}

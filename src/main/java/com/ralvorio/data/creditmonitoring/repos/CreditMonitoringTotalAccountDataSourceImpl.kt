/*
 * Supplies total-accounts responses through the CachedFlowDataSource base. Scope, dispatcher and
 * clock go to the base, whose fetch hook is overridden to call request, and request wraps
 * api.getTotalAccounts in tryResult.
 */
package com.ralvorio.data.creditmonitoring.repos

import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataScope
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.GetTotalAccountsResponse
import com.ralvorio.core.extensions.tryResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@CreditMonitoringDataScope
internal class CreditMonitoringTotalAccountDataSourceImpl(
    val api: CreditMonitoringApi,
    clockProvider: ClockProvider,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
) : CachedFlowDataSource<Void?, GetTotalAccountsResponse>(scope, dispatcher, clockProvider),
    CreditMonitoringTotalAccountDataSource {
    /**
     * The input carries no data, so each fetch makes the same call.
     */
    override suspend fun fetch(input: Void?) = request()

    /**
     * The call's outcome reaches the base as a tryResult result.
     */
    private suspend fun request() = tryResult { api.getTotalAccounts() }
}

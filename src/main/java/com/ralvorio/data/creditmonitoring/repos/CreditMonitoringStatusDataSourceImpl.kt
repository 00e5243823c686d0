/*
 * Gets the credit monitoring status through a cached flow source and, separately, sends an
 * acceptance of terms and conditions. The class passes its scope, dispatcher and clock to
 * CachedFlowDataSource and overrides that base's fetch hook.
 */
package com.ralvorio.data.creditmonitoring.repos

import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataScope
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.AcceptTermsAndConditionsRequest
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.core.extensions.tryResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@CreditMonitoringDataScope
internal class CreditMonitoringStatusDataSourceImpl(
    val api: CreditMonitoringApi,
    clockProvider: ClockProvider,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
) : CachedFlowDataSource<Void, StatusResponse>(scope, dispatcher, clockProvider), CreditMonitoringStatusDataSource {
    /**
     * The Void input can only be null, so every fetch makes the same status request.
     */
    override suspend fun fetch(input: Void?) = request()

    private suspend fun request() = tryResult { api.getStatus() }

    /**
     * This posts a default AcceptTermsAndConditionsRequest, not getStatus, wrapping the outcome in
     * tryResult and bypassing the cache.
     */
    override suspend fun fetchStatus() =
        tryResult { api.acceptTermsAndConditions(AcceptTermsAndConditionsRequest()) }
}

package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Result
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse
import com.ralvorio.core.extensions.tryResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class CreditMonitoringPaymentHistoryDataSource(
    private val api: CreditMonitoringApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
): CachedFlowDataSource<Nothing, GetPaymentHistoryResponse>(scope, dispatcher, clockProvider) {
    /**
     * Ignores params, which can only be null as Nothing?, and converts the payment history API
     * response into a Result.
     */
    override suspend fun fetch(params: Nothing?): Result<GetPaymentHistoryResponse> = tryResult { api.getPaymentHistory() }
}
